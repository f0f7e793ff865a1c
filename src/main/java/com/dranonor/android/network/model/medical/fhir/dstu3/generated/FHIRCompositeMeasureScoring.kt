package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * JSON values are the lower-case, hyphenated names, such as "all-or-nothing".
 */
public enum class FHIRCompositeMeasureScoring {
  @b_2(name = "opportunity")
  OPPORTUNITY,
  @b_2(name = "all-or-nothing")
  ALL_OR_NOTHING,
  @b_2(name = "linear")
  LINEAR,
  @b_2(name = "weighted")
  WEIGHTED,
}
