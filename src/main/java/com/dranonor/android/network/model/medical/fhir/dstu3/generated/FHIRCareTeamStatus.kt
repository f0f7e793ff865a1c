package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * Each constant is bound to the lowercase wire value given in its annotation, including the
 * hyphenated "entered-in-error".
 */
public enum class FHIRCareTeamStatus {
  @b_2(name = "proposed")
  PROPOSED,
  @b_2(name = "active")
  ACTIVE,
  @b_2(name = "suspended")
  SUSPENDED,
  @b_2(name = "inactive")
  INACTIVE,
  @b_2(name = "entered-in-error")
  ENTERED_IN_ERROR,
}
