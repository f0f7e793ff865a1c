/*
 * Wraps the list of offers that arrives under the JSON key results.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyOffers(
    @Json(name = "results")
    val results: List<LoyaltyOffer>
)
