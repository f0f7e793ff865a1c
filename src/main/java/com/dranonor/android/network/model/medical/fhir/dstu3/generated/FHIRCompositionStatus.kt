package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The status of a composition.
 */
public enum class FHIRCompositionStatus {
  /**
   * Preliminary.
   */
  @Json(name = "preliminary")
  PRELIMINARY,
  /**
   * Final.
   */
  @Json(name = "final")
  FINAL,
  /**
   * Amended.
   */
  @Json(name = "amended")
  AMENDED,
  /**
   * Entered in Error.
   */
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR;
}
