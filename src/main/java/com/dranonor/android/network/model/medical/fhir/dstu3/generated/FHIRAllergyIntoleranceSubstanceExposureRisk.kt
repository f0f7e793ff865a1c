/*
 * Binds two constants to the hyphenated JSON codes known-reaction-risk and no-known-reaction-risk.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRAllergyIntoleranceSubstanceExposureRisk {
  @Json(name = "known-reaction-risk")
  KNOWN_REACTION_RISK,

  @Json(name = "no-known-reaction-risk")
  NO_KNOWN_REACTION_RISK,
}
