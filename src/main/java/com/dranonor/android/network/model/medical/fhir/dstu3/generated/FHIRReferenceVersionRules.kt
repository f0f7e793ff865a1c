/*
 * Maps three JSON strings to enum constants through their @Json names for Moshi.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRReferenceVersionRules {
  @Json(name = "either")
  EITHER,

  @Json(name = "independent")
  INDEPENDENT,

  @Json(name = "specific")
  SPECIFIC,
}
