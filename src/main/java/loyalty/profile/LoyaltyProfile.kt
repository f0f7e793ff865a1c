package loyalty.profile

import com.dranonor.android.network.model.loyalty.LoyaltyTier

/**
 * The tiers and programs lists are never null, but currentTier and nextTier may be.
 */
data class LoyaltyProfile(
    val balance: Int,
    val redeemableValue: Float,
    val cardNumber: String,
    val accountId: String,
    val pickedOffersCount: Int,
    val tiers: List<LoyaltyTier>,
    val programs: List<LoyaltyProgram>,
    val currentTier: LoyaltyTier?,
    val nextTier: LoyaltyTier?,
)
