package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Status of the supply request.
 */
enum class FHIRSupplyRequestStatus {
  /**
   * Supply request has been created but is not yet complete or ready for action.
   */
  @Json(name = "draft")
  DRAFT,

  /**
   * The request is ready to be acted upon.
   */
  @Json(name = "active")
  ACTIVE,

  /**
   * Supply request is temporarily on-hold.
   */
  @Json(name = "suspended")
  SUSPENDED,

  /**
   * The authorized request has been withdrawn.
   */
  @Json(name = "cancelled")
  CANCELLED,

  /**
   * The request has been fulfilled.
   */
  @Json(name = "completed")
  COMPLETED,

  /**
   * This electronic record should never have existed, though it is possible that real-world
   * decisions were based on it.
   */
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,

  /**
   * The authoring/source system does not know which of the status values currently applies.
   */
  @Json(name = "unknown")
  UNKNOWN
}
