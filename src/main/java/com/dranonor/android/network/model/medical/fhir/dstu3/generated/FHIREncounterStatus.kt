package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIREncounterStatus {
  /**
   * The Encounter has not yet started
   */
  @Json(name = "planned")
  PLANNED,

  /**
   * The patient is present for the encounter, however is not currently meeting with a practitioner.
   */
  @Json(name = "arrived")
  ARRIVED,

  /**
   * The patient has been assessed for the priority of their treatment based on the severity of
   * their condition.
   */
  @Json(name = "triaged")
  TRIAGED,

  /**
   * The Encounter has begun and the patient is present / the practitioner and the patient are
   * meeting.
   */
  @Json(name = "in-progress")
  IN_PROGRESS,

  /**
   * The Encounter has begun, but the patient is temporarily on leave.
   */
  @Json(name = "onleave")
  ONLEAVE,

  /**
   * The Encounter has ended.
   */
  @Json(name = "finished")
  FINISHED,

  /**
   * The Encounter has ended before it has begun
   */
  @Json(name = "cancelled")
  CANCELLED,

  /**
   * This instance should not have been part of this patient's medical record
   */
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,

  /**
   * The encounter status is currently unknown.
   */
  @Json(name = "unknown")
  UNKNOWN,
}
