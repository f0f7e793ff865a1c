/*
 * Maps five JSON strings to enum constants; Moshi matches the @Json name rather than the constant
 * name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRReferenceHandlingPolicy {
  @Json(name = "literal")
  LITERAL,

  @Json(name = "logical")
  LOGICAL,

  @Json(name = "resolves")
  RESOLVES,

  @Json(name = "enforced")
  ENFORCED,

  @Json(name = "local")
  LOCAL,
}
