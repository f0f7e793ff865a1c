/*
 * Maps the eight relation kinds to their lowercase, hyphenated JSON text through @Json names;
 * Moshi rejects any other text when decoding, and renaming a constant leaves its JSON text
 * unchanged.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * documentation | justification | citation | predecessor | successor | derived-from |
 * depends-on | composed-of
 */
public enum class FHIRRelatedArtifactType {
  @Json(name = "documentation")
  DOCUMENTATION,
  @Json(name = "justification")
  JUSTIFICATION,
  @Json(name = "citation")
  CITATION,
  @Json(name = "predecessor")
  PREDECESSOR,
  @Json(name = "successor")
  SUCCESSOR,
  @Json(name = "derived-from")
  DERIVED_FROM,
  @Json(name = "depends-on")
  DEPENDS_ON,
  @Json(name = "composed-of")
  COMPOSED_OF,
}
