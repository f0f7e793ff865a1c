package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The actions array is required, with no default; the remaining element fields pass through to
 * FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestReportSetup(
  /**
   * Action would contain either an operation or an assertion.
   *
   * A setup operation or assert that was executed for this test.
   */
  @Json(name = "action") val actions: Array<FHIRTestReportSetupAction>,
  modifierExtension: Array<FHIRExtension>? = null,
  extensions: Array<FHIRExtension>? = null,
  id: String? = null,
  resourceType: String? = null
) : FHIRBackboneElement(modifierExtension, extensions, id, resourceType)
