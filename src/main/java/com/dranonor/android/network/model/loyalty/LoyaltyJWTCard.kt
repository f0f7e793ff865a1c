/*
 * Wraps a single required string field, result, parsed from a JSON object.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyJWTCard(
    @Json(name = "result")
    val result: String
)
