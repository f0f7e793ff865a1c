/*
 * Two recommendation strengths, read and written as "strong" and "weak".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRStrengthOfRecommendationRating {
  @Json(name = "strong")
  STRONG,

  @Json(name = "weak")
  WEAK,
}
