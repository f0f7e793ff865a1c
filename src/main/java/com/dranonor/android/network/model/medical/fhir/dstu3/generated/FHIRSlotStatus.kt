/*
 * Lists the FHIR slot statuses, each mapped through its @Json name to the lowercase, hyphenated
 * string used in JSON.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRSlotStatus {
  @Json(name = "busy")
  BUSY,
  
  @Json(name = "free")
  FREE,
  
  @Json(name = "busy-unavailable")
  BUSY_UNAVAILABLE,
  
  @Json(name = "busy-tentative")
  BUSY_TENTATIVE,
  
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR
}
