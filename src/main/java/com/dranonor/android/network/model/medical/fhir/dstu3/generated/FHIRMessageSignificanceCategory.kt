/*
 * Three significance categories; @Json maps each constant to its capitalised JSON string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMessageSignificanceCategory {
  @Json(name = "Consequence")
  CONSEQUENCE,
  @Json(name = "Currency")
  CURRENCY,
  @Json(name = "Notification")
  NOTIFICATION
}
