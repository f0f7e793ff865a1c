package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The status of the participants' presence at the encounter when via this location.
 */
enum class FHIREncounterLocationStatus {
  /**
   * The patient is planned to be moved to this location at some point in the future.
   */
  @Json(name = "planned")
  PLANNED,

  /**
   * The patient is currently at this location, or was between the period specified.
   */
  @Json(name = "active")
  ACTIVE,

  /**
   * This encounter is planned to start at this location the period gives the start time.
   */
  @Json(name = "reserved")
  RESERVED,

  /**
   * The patient was at this location during the period specified.
   */
  @Json(name = "completed")
  COMPLETED,
}
