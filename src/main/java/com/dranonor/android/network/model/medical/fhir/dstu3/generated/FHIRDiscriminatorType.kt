package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * How an element value is interpreted when discrimination is evaluated
 */
enum class FHIRDiscriminatorType {
  @Json(name = "value")
  VALUE,

  @Json(name = "exists")
  EXISTS,

  @Json(name = "pattern")
  PATTERN,

  @Json(name = "type")
  TYPE,

  @Json(name = "profile")
  PROFILE,
}
