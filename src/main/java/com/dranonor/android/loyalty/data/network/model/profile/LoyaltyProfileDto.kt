package com.dranonor.android.loyalty.data.network.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyProfileDto(
    @Json(name = "balance")
    val balance: Int,
    @Json(name = "redeemableValue")
    val redeemableValue: Float,
    @Json(name = "cardNumber")
    val cardNumber: String,
    @Json(name = "accountId")
    val accountId: String,
    @Json(name = "pickedOffersCount")
    val pickedOffersCount: Int,
    @Json(name = "tiers")
    val tiers: List<LoyaltyTierDto>,
    @Json(name = "programs")
    val programs: List<LoyaltyProgramDto>,
) {

    // Highest tier whose threshold the balance has reached.
    fun findCurrentTier(): LoyaltyTierDto? {
        // With tiers at 0, 500 and 1000 and a balance of 600, this returns the 500 tier. A
        // balance equal to a threshold selects that tier. An empty list, or a balance below every
        // threshold, gives null.
        return tiers
            .sortedBy { it.threshold }
            .lastOrNull { it.threshold <= balance }
    }

    // Lowest tier whose threshold lies above the balance.
    fun findNextTier(): LoyaltyTierDto? {
        // With the same tiers and a balance of 600, this returns the 1000 tier. A balance at or
        // above the top threshold, or an empty list, gives null.
        return tiers
            .sortedBy { it.threshold }
            .firstOrNull { it.threshold > balance }
    }
}
