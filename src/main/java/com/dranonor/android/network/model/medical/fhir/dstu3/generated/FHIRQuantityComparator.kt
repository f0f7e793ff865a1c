package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRQuantityComparator {
  /**
   * less then.
   */
  @Json(name = "<")
  LT,

  /**
   * less then or equal to.
   */
  @Json(name = "<=")
  LTE,

  /**
   * greater or equal to.
   */
  @Json(name = ">=")
  GTE,

  /**
   * greater then.
   */
  @Json(name = ">")
  GT,
}
