/*
 * Lists the four specimen states, each bound by @Json to the lowercase, hyphenated string used in
 * JSON.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRSpecimenStatus {
  @Json(name = "available") AVAILABLE,

  @Json(name = "unavailable") UNAVAILABLE,

  @Json(name = "unsatisfactory") UNSATISFACTORY,

  @Json(name = "entered-in-error") ENTERED_IN_ERROR,
}
