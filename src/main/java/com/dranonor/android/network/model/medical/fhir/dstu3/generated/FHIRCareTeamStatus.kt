/*
 * Lists care team status values, each bound by @Json to the lowercase or hyphenated string used in
 * JSON.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRCareTeamStatus {
  @Json(name = "proposed")
  PROPOSED,
  @Json(name = "active")
  ACTIVE,
  @Json(name = "suspended")
  SUSPENDED,
  @Json(name = "inactive")
  INACTIVE,
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,
}
