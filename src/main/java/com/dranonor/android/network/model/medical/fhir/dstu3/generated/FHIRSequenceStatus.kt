/*
 * Lists three sequence status values, each mapped to its lowercase JSON string through @Json.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

@Suppress("MaxLineLength")
public enum class FHIRSequenceStatus {
  @Json(name = "positive")
  POSITIVE,

  @Json(name = "negative")
  NEGATIVE,

  @Json(name = "absent")
  ABSENT
}
