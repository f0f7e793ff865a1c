package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Amino acid or DNA or RNA sequence.
 */
@Suppress("MaxLineLength")
public enum class FHIRSequenceType {
  /**
   * Amino acid sequence.
   */
  @Json(name = "aa")
  AA,

  /**
   * DNA sequence.
   */
  @Json(name = "dna")
  DNA,

  /**
   * RNA sequence.
   */
  @Json(name = "rna")
  RNA
}
