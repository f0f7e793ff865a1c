package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Codes indicating the relationships of a supply item to an overall supply request.
 */
enum class FHIRSupplyRequestReason {
  /**
   * This supply is being requested for a particular patient.
   */
  @Json(name = "patient-care")
  PATIENT_CARE,

  /**
   * This supply is intended to replenish common stock.
   */
  @Json(name = "ward-stock")
  WARD_STOCK
}
