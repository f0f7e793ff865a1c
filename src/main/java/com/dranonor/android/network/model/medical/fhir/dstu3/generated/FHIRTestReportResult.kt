package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The reported execution result.
 *
 * The result of this test execution.
 */
enum class FHIRTestReportResult {
  /**
   * All test operations or asserts executed and passed.
   */
  @Json(name = "pass")
  PASS,
  /**
   * One or more operations or assertions did not pass.
   */
  @Json(name = "fail")
  FAIL,
  /**
   * The test execution is still being run.
   */
  @Json(name = "pending")
  PENDING,
}
