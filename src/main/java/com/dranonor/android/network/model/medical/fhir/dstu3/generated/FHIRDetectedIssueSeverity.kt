/*
 * Maps the three severity levels to lowercase JSON strings through Moshi's @Json names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRDetectedIssueSeverity {
  @Json(name = "high")
  HIGH,
  @Json(name = "moderate")
  MODERATE,
  @Json(name = "low")
  LOW
}
