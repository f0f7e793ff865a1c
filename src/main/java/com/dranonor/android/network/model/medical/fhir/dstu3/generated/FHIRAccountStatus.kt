package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The codes of the FHIR DSTU3 value set; each constant is read and written as its code.
 */
public enum class FHIRAccountStatus {
  @Json(name = "active")
  ACTIVE,
  @Json(name = "inactive")
  INACTIVE,
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,
  @Json(name = "on-hold")
  ON_HOLD,
  @Json(name = "unknown")
  UNKNOWN,
}
