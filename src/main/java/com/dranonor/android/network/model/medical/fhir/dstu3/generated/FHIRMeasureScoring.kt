/*
 * Maps the four measure scoring codes; continuous-variable becomes CONTINUOUS_VARIABLE through its
 * @Json name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMeasureScoring {
  @Json(name = "proportion") PROPORTION,
  @Json(name = "ratio") RATIO,
  @Json(name = "continuous-variable") CONTINUOUS_VARIABLE,
  @Json(name = "cohort") COHORT,
}
