package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The codes of the FHIR DSTU3 value set; each constant is read and written as its code.
 */
public enum class FHIRActionGroupingBehavior {
  @Json(name = "visual-group")
  VISUAL_GROUP,
  @Json(name = "logical-group")
  LOGICAL_GROUP,
  @Json(name = "sentence-group")
  SENTENCE_GROUP,
}
