/*
 * Two tag values, serialized by Moshi as their annotated lowercase names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRSubscriptionTag {
  @Json(name = "queued")
  QUEUED,
  @Json(name = "delivered")
  DELIVERED
}
