package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The codes of the FHIR DSTU3 value set; each constant is read and written as its code.
 */
public enum class FHIRAppointmentStatus {
  @Json(name = "proposed")
  PROPOSED,
  @Json(name = "pending")
  PENDING,
  @Json(name = "booked")
  BOOKED,
  @Json(name = "arrived")
  ARRIVED,
  @Json(name = "fulfilled")
  FULFILLED,
  @Json(name = "cancelled")
  CANCELLED,
  @Json(name = "noshow")
  NOSHOW,
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,
}
