package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/** High-level category of an activity definition. */
enum class FHIRActivityDefinitionCategory {
  /**
   * Each Json name is the lowercase wire string for its constant; renaming a constant leaves the
   * JSON unchanged.
   */
  @Json(name = "treatment")
  TREATMENT,

  @Json(name = "education")
  EDUCATION,

  @Json(name = "assessment")
  ASSESSMENT,
}
