/*
 * Care plan activity statuses; each @Json name is the lowercase, hyphenated string Moshi reads and
 * writes for that constant.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRCarePlanActivityStatus {
  @Json(name = "not-started")
  NOT_STARTED,

  @Json(name = "scheduled")
  SCHEDULED,

  @Json(name = "in-progress")
  IN_PROGRESS,

  @Json(name = "on-hold")
  ON_HOLD,

  @Json(name = "completed")
  COMPLETED,

  @Json(name = "cancelled")
  CANCELLED,

  @Json(name = "unknown")
  UNKNOWN,
}
