/*
 * Lists five constants, each read and written by Moshi under the lowercase string in its @Json
 * annotation.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRGoalRelationshipType {
  @Json(name = "predecessor")
  PREDECESSOR,
  @Json(name = "successor")
  SUCCESSOR,
  @Json(name = "replacement")
  REPLACEMENT,
  @Json(name = "milestone")
  MILESTONE,
  @Json(name = "other")
  OTHER,
}
