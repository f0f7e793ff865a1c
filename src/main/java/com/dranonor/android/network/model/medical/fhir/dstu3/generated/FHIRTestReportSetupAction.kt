package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both assertion and operation are optional, so an action may carry either one, both or neither in
 * the JSON.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestReportSetupAction(
  /**
   * An assertion to perform, may be an environment variable.
   *
   * The results of the assertion performed on the previous operations.
   */
  @Json(name = "assert") val assertion: FHIRTestReportSetupActionAssert? = null,
  /**
   * The operation to perform.
   *
   * An operation would involve a REST request to a server.
   */
  @Json(name = "operation") val operation: FHIRTestReportSetupActionOperation? = null,
  modifierExtension: Array<FHIRExtension>? = null,
  extensions: Array<FHIRExtension>? = null,
  id: String? = null,
  resourceType: String? = null
) : FHIRBackboneElement(modifierExtension, extensions, id, resourceType)
