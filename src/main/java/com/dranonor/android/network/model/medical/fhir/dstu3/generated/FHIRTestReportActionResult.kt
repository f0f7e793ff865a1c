package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Result codes of a test report action, with their JSON names.
 */
enum class FHIRTestReportActionResult {
  /**
   * JSON names are lowercase wire values mapped to these constants.
   */
  @Json(name = "pass")
  PASS,

  @Json(name = "skip")
  SKIP,

  @Json(name = "fail")
  FAIL,

  @Json(name = "warning")
  WARNING,

  @Json(name = "error")
  ERROR,
}
