/*
 * Maps five JSON status strings to enum constants; Moshi reads and writes each @Json name, so
 * hyphenated values such as "entered-in-error" round-trip unchanged.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRQuestionnaireResponseStatus {
  @Json(name = "in-progress")
  IN_PROGRESS,

  @Json(name = "completed")
  COMPLETED,

  @Json(name = "amended")
  AMENDED,

  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,

  @Json(name = "stopped")
  STOPPED,
}
