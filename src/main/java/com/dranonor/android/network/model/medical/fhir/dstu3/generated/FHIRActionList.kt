package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The codes of the FHIR DSTU3 value set; each constant is read and written as its code.
 */
public enum class FHIRActionList {
  @Json(name = "cancel")
  CANCEL,
  @Json(name = "poll")
  POLL,
  @Json(name = "reprocess")
  REPROCESS,
  @Json(name = "status")
  STATUS,
}
