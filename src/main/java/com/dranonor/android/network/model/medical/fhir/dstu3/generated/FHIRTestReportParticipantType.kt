/*
 * Maps the three participant kinds to their JSON names for Moshi.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRTestReportParticipantType {
  @Json(name = "test-engine")
  TEST_ENGINE,
  @Json(name = "client")
  CLIENT,
  @Json(name = "server")
  SERVER,
}
