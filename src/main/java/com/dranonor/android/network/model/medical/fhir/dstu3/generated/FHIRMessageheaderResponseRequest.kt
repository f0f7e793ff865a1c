/*
 * Response-request choices; @Json maps each constant to its JSON spelling, so ON_ERROR becomes
 * "on-error".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMessageheaderResponseRequest {
  @Json(name = "always")
  ALWAYS,
  @Json(name = "on-error")
  ON_ERROR,
  @Json(name = "never")
  NEVER,
  @Json(name = "on-success")
  ON_SUCCESS
}
