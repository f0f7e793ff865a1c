package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRChargeItemStatus {
  /**
   * The charge item has been entered, but not reviewed yet for completeness.
   */
  @Json(name = "planned")
  PLANNED,

  /**
   * The charge item is ready for billing. (It can still be corrected).
   */
  @Json(name = "billable")
  BILLABLE,

  /**
   * This occurrence should never be billed.
   */
  @Json(name = "not-billable")
  NOT_BILLABLE,

  /**
   * The charge item has been flagged to abort its billing.
   */
  @Json(name = "aborted")
  ABORTED,

  /**
   * The charge item has been billed and cannot be changed anymore.
   */
  @Json(name = "billed")
  BILLED,

  /**
   * The charge item has been entered in error. Statement stays for audit trail.
   */
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,

  /**
   * The authoring system does not know which of the status values currently applies for this
   * observation. Note: This concept is not to be used for "other" - one of the listed statuses is
   * presumed to apply, but the authoring system does not know which.
   */
  @Json(name = "unknown")
  UNKNOWN,
}
