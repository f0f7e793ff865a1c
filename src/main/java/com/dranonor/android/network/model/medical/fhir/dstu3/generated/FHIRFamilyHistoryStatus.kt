/*
 * Four FamilyHistory status codes; Moshi reads and writes HEALTH_UNKNOWN as "health-unknown".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRFamilyHistoryStatus {
  @Json(name = "partial") PARTIAL,

  @Json(name = "completed") COMPLETED,

  @Json(name = "entered-in-error") ENTERED_IN_ERROR,

  @Json(name = "health-unknown") HEALTH_UNKNOWN;
}
