/*
 * Four composite measure scoring methods, each read and written by Moshi under its @Json string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRCompositeMeasureScoring {
  @Json(name = "opportunity")
  OPPORTUNITY,
  @Json(name = "all-or-nothing")
  ALL_OR_NOTHING,
  @Json(name = "linear")
  LINEAR,
  @Json(name = "weighted")
  WEIGHTED,
}
