/*
 * Wraps the list of loyalty transactions found under the JSON key results.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyTransactionHistory(
    @Json(name = "results")
    val results: List<LoyaltyTransaction>
)
