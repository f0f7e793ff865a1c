/*
 * Lists the care plan states with their JSON codes, read and written by the care plan adapter for
 * its required status field.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Codes identifying the state of a care plan.
 */
enum class FHIRCarePlanStatus {
  @Json(name = "draft")
  DRAFT,

  @Json(name = "active")
  ACTIVE,

  @Json(name = "suspended")
  SUSPENDED,

  @Json(name = "completed")
  COMPLETED,

  /**
   * Hyphenated wire code, so the constant name differs from it.
   */
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,

  @Json(name = "cancelled")
  CANCELLED,

  @Json(name = "unknown")
  UNKNOWN,
}
