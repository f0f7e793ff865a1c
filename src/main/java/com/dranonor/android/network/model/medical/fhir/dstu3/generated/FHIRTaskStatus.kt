/*
 * Lists FHIR task status codes. Moshi reads and writes each constant by the string in its @Json
 * name rather than by its Kotlin name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Status codes of a FHIR task, with their JSON names.
 */
enum class FHIRTaskStatus {
  @Json(name = "draft")
  DRAFT,

  @Json(name = "requested")
  REQUESTED,

  @Json(name = "received")
  RECEIVED,

  @Json(name = "accepted")
  ACCEPTED,

  @Json(name = "rejected")
  REJECTED,

  @Json(name = "ready")
  READY,

  @Json(name = "cancelled")
  CANCELLED,

  /**
   * The wire form uses a hyphen, as in "in-progress", where the constant uses an underscore.
   */
  @Json(name = "in-progress")
  IN_PROGRESS,

  @Json(name = "on-hold")
  ON_HOLD,

  @Json(name = "failed")
  FAILED,

  @Json(name = "completed")
  COMPLETED,

  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,
}
