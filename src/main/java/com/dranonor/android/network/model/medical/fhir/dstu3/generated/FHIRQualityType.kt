package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRQualityType {
  /**
   * Insertion or deletion variant.
   */
  @Json(name = "indel")
  INDEL,

  /**
   * Single-Nucleotide Polymorphism: substitutions, MNP/ONP.
   */
  @Json(name = "snp")
  SNP,

  /**
   * This is an ordinary JSON value "unknown", not a fallback for unrecognised strings.
   */
  @Json(name = "unknown")
  UNKNOWN,
}
