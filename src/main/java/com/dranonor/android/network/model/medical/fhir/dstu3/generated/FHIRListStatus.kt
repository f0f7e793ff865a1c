package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRListStatus {
  @Json(name = "current")
  CURRENT,

  @Json(name = "retired")
  RETIRED,

  /**
   * The list was never accurate. It is retained for health system
   * audit/traceanility reasons
   */
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR
}
