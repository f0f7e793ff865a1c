/*
 * Holds a decoded loyalty account and works out which tier its balance has reached and which tier
 * comes next, by sorting the tiers on their points and searching the sorted list.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyProfile(

    @Json(name = "balance")
    val balance: Int,

    @Json(name = "redeemableValue")
    val redeemableValue: Float,

    @Json(name = "cardNumber")
    val cardNumber: String,

    @Json(name = "pickedOffersCount")
    val pickedOffersCount: Int,

    @Json(name = "tiers")
    val tiers: List<LoyaltyTier>,

    @Json(name = "programs")
    val programs: List<LoyaltyProgram>) {

    /**
     * Orders tiers by points, smallest first; tiers with equal points compare as equal.
     */
    class TierDescendingComparator: Comparator<LoyaltyTier> {
        override fun compare(tier1: LoyaltyTier, tier2: LoyaltyTier): Int {
            return tier1.points.compareTo(tier2.points)
        }
    }

    class TierAscendingComparator: Comparator<LoyaltyTier> {
        override fun compare(tier1: LoyaltyTier, tier2: LoyaltyTier): Int {
            return tier1.points.compareTo(tier2.points)
        }
    }

    // Highest tier whose points threshold is below the balance.
    fun getCurrentTier(): LoyaltyTier? {
        // The check is strict, so with tiers at 0, 500 and 1000 points and a balance of 500 this
        // returns the 0 tier, and findNextTier returns the 500 tier; the result is null when the
        // list is empty or no tier is below the balance.
        return tiers.sortedWith(TierDescendingComparator()).lastOrNull { balance > it.points }
    }

    // Lowest tier whose points threshold is at or above the balance.
    fun findNextTier(): LoyaltyTier? {
        return tiers.sortedWith(TierAscendingComparator()).firstOrNull { balance <= it.points }
    }
}
