/*
 * Binds two constants to the JSON codes allergy and intolerance.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRAllergyIntoleranceType {
  @Json(name = "allergy")
  ALLERGY,

  @Json(name = "intolerance")
  INTOLERANCE,
}
