package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRChoiceListOrientation {
  /**
   * The choice options are to be displayed horizontally next to each other.
   */
  @Json(name = "horizontal")
  HORIZONTAL,

  /**
   * The choice options are to be displayed vertically on top of one another.
   */
  @Json(name = "vertical")
  VERTICAL,
}
