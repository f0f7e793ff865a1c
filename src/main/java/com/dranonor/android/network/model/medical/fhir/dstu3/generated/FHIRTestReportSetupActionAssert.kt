package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The results of the assertion performed on the previous operations.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestReportSetupActionAssert(
  /**
   * The Assertion Detail.
   *
   * Additional details about the assertion that was made during the execution.
   */
  @Json(name = "detail") val detail: String? = null,
  /**
   * The Test Report Message.
   *
   * An explanatory message associated with the result.
   */
  @Json(name = "message") val message: String? = null,
  /**
   * The result of this assertion.
   */
  @Json(name = "result") val result: FHIRTestReportActionResult,
  modifierExtension: Array<FHIRExtension>? = null,
  extensions: Array<FHIRExtension>? = null,
  id: String? = null,
  resourceType: String? = null
) : FHIRBackboneElement(modifierExtension, extensions, id, resourceType)
