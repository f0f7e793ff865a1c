package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyOfferBanner(
    @Json(name = "name")
    val name: String,
    @Json(name = "imageUrl")
    val imageUrl: String?
) {
    // A LoyaltyBanner matches when its brand name equals this name, ignoring case.
    override fun equals(other: Any?): Boolean {
        return if (other is LoyaltyBanner) {
            other.brandName.equals(name, ignoreCase = true)
        } else {
            // Any other value, including another LoyaltyOfferBanner, goes to Any.equals and so
            // matches only the same instance.
            super.equals(other)
        }
    }
}
