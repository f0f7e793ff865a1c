/*
 * Physical store attached to a transaction: five non-null strings plus a non-null exist flag, each
 * read from the identically named JSON key.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyTransactionStore(

    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "address") val address: String,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "city") val city: String,
    @Json(name = "exist") val exist: Boolean
)
