/*
 * Reads and writes the JSON codes mild, moderate and severe as three constants.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRAllergyIntoleranceSeverity {
  @Json(name = "mild")
  MILD,

  @Json(name = "moderate")
  MODERATE,

  @Json(name = "severe")
  SEVERE,
}
