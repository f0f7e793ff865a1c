/*
 * Holds a loyalty tier's point count, mapped to the JSON key "points".
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyTier(
    @Json(name = "points")
    val points: Int
)
