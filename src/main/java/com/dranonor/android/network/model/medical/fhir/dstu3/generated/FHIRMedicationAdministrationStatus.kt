/*
 * Lists the allowed status values, each read from and written to JSON as the lowercase hyphenated
 * name in its annotation.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMedicationAdministrationStatus {
  @Json(name = "in-progress")
  IN_PROGRESS,

  @Json(name = "on-hold")
  ON_HOLD,

  @Json(name = "completed")
  COMPLETED,

  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,

  @Json(name = "stopped")
  STOPPED,

  @Json(name = "unknown")
  UNKNOWN,
}
