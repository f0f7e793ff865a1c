/*
 * Subscription states; Moshi reads and writes each constant as the lowercase string in its
 * annotation.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRSubscriptionStatus {
  @Json(name = "requested")
  REQUESTED,
  @Json(name = "active")
  ACTIVE,
  @Json(name = "error")
  ERROR,
  @Json(name = "off")
  OFF
}
