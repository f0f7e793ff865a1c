/*
 * Maps three lowercase JSON strings to enum constants through Moshi's Json name annotations.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRAggregationMode {
  @Json(name = "contained")
  CONTAINED,
  @Json(name = "referenced")
  REFERENCED,
  @Json(name = "bundled")
  BUNDLED
}
