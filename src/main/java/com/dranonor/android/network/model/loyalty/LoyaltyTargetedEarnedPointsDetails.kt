/*
 * Earned points, required and non-null, plus an optional related offer that may be null.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LoyaltyTargetedEarnedPointsDetails(
  @Json(name = "points")
  val points: Int,
  @Json(name = "relatedOffer")
  val relatedOffer: LoyaltyRelatedOffer?,
)
