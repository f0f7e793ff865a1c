package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The codes of the FHIR DSTU3 value set; each constant is read and written as its code.
 */
public enum class FHIRActionSelectionBehavior {
  @Json(name = "any")
  ANY,
  @Json(name = "all")
  ALL,
  @Json(name = "all-or-none")
  ALL_OR_NONE,
  @Json(name = "exactly-one")
  EXACTLY_ONE,
  @Json(name = "at-most-one")
  AT_MOST_ONE,
  @Json(name = "one-or-more")
  ONE_OR_MORE,
}
