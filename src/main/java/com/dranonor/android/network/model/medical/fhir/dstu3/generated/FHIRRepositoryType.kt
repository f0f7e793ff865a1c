/*
 * Lists repository kinds, each encoded in JSON by Moshi as the lowercase string in its @Json
 * annotation.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRRepositoryType {
  @Json(name = "directlink")
  DIRECTLINK,
  @Json(name = "openapi")
  OPENAPI,
  @Json(name = "login")
  LOGIN,
  @Json(name = "oauth")
  OAUTH,
  @Json(name = "other")
  OTHER,
}
