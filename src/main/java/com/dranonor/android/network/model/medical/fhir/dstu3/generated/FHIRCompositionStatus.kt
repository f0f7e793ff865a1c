package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * The status of a composition.
 */
public enum class FHIRCompositionStatus {
  /**
   * Preliminary.
   */
  @b_2(name = "preliminary")
  PRELIMINARY,
  /**
   * Final.
   */
  @b_2(name = "final")
  FINAL,
  /**
   * Amended.
   */
  @b_2(name = "amended")
  AMENDED,
  /**
   * Entered in Error.
   */
  @b_2(name = "entered-in-error")
  ENTERED_IN_ERROR;
}
