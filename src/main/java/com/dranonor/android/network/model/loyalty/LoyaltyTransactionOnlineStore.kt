/*
 * Online store attached to a transaction: four non-null strings, each bound to the identically
 * named JSON key.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyTransactionOnlineStore(

    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "url") val url: String
)
