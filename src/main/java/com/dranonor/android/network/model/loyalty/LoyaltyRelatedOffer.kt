/*
 * Offer reference read from JSON: a required id and an optional, nullable description.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LoyaltyRelatedOffer(
  @Json(name = "id")
  val id: String,
  @Json(name = "description")
  val description: String?,
)
