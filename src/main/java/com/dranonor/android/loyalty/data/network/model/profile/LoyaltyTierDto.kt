package com.dranonor.android.loyalty.data.network.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A loyalty tier: the points threshold of the tier.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyTierDto(
    @Json(name = "points")
    val threshold: Int
)
