/*
 * Holds the thirteen values that FHIRGoalJsonAdapter requires for every goal's status; Moshi maps
 * each constant to and from its @Json string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRGoalStatus {
  @Json(name = "proposed")
  PROPOSED,
  @Json(name = "accepted")
  ACCEPTED,
  @Json(name = "planned")
  PLANNED,
  /**
   * Underscores in constant names become hyphens in JSON, and strings outside this list fail to
   * parse.
   */
  @Json(name = "in-progress")
  IN_PROGRESS,
  @Json(name = "on-target")
  ON_TARGET,
  @Json(name = "ahead-of-target")
  AHEAD_OF_TARGET,
  @Json(name = "behind-target")
  BEHIND_TARGET,
  @Json(name = "sustaining")
  SUSTAINING,
  @Json(name = "achieved")
  ACHIEVED,
  @Json(name = "on-hold")
  ON_HOLD,
  @Json(name = "cancelled")
  CANCELLED,
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,
  @Json(name = "rejected")
  REJECTED,
}
