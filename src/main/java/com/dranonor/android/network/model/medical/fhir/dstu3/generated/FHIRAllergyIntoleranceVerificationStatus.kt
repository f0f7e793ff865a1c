/*
 * Binds four constants to the JSON codes unconfirmed, confirmed, refuted and entered-in-error
 * through their annotations.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRAllergyIntoleranceVerificationStatus {
  @Json(name = "unconfirmed")
  UNCONFIRMED,

  @Json(name = "confirmed")
  CONFIRMED,

  @Json(name = "refuted")
  REFUTED,

  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,
}
