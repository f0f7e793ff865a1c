/*
 * Lists the three response outcomes and maps each constant to its wire string through @Json.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Outcome types of a response.
 */
enum class FHIRResponseType {
  @Json(name = "ok")
  OK,

  @Json(name = "transient-error")
  TRANSIENT_ERROR,

  @Json(name = "fatal-error")
  FATAL_ERROR,
}
