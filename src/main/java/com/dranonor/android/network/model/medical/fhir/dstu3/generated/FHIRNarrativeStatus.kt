package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The status of a resource narrative.
 *
 * @property generated The contents of the narrative are entirely generated from the structured data in the resource.
 * @property extensions The contents of the narrative are entirely generated from the structured data in the resource and some divs for additional text by an editor.
 * @property additional The contents of the narrative contain additional information not found in the structured data.   Note that there is no computable way to determine what the extra information is, other than by human inspection.
 * @property empty the contents of the narrative are some equivalent of "No human-readable text provided in this case".
 */
public enum class FHIRNarrativeStatus {
  /**
   * Serialized values are the lowercase names, so renaming a constant does not change the wire
   * format.
   */
  @Json(name = "generated")
  GENERATED,

  @Json(name = "extensions")
  EXTENSIONS,

  @Json(name = "additional")
  ADDITIONAL,

  /**
   * Unlike the other three, this constant carries no generated content by definition.
   */
  @Json(name = "empty")
  EMPTY
}
