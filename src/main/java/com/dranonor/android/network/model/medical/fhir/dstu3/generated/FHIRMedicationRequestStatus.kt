/*
 * Lists the medication request status codes, each bound by @Json to the lowercase, hyphenated
 * string Moshi reads and writes.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRMedicationRequestStatus {
  @Json(name = "active")
  ACTIVE,
  @Json(name = "on-hold")
  ON_HOLD,
  @Json(name = "cancelled")
  CANCELLED,
  @Json(name = "completed")
  COMPLETED,
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,
  @Json(name = "stopped")
  STOPPED,
  @Json(name = "draft")
  DRAFT,
  @Json(name = "unknown")
  UNKNOWN,
}
