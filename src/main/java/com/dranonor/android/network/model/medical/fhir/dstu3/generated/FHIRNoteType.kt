package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The presentation types of notes.
 *
 * @property display Display the note.
 * @property print Print the note on the prescription.
 * @property printoper Print the note for the operator.
 */
public enum class FHIRNoteType {
  /**
   * JSON uses the lowercase codes; an unknown code cannot map to any constant.
   */
  @Json(name = "display")
  DISPLAY,

  @Json(name = "print")
  PRINT,

  @Json(name = "printoper")
  PRINTOPER
}
