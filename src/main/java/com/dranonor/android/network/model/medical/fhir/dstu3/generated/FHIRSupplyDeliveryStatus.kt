/*
 * Lists the delivery states, each bound by @Json to the hyphenated lowercase string used in JSON.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRSupplyDeliveryStatus {
  @Json(name = "in-progress")
  IN_PROGRESS,
  @Json(name = "completed")
  COMPLETED,
  @Json(name = "abandoned")
  ABANDONED,
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR;
}
