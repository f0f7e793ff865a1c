package com.dranonor.android.network.model.loyalty

import jsonapi.Json
import jsonapi.JsonClass

/**
 * points is required and cannot be null; relatedOffer may be null.
 */
@JsonClass(generateAdapter = true)
public data class LoyaltyTargetedEarnedPointsDetails(
  @Json(name = "points")
  val points: Int,
  @Json(name = "relatedOffer")
  val relatedOffer: LoyaltyRelatedOffer?,
)
