package loyalty.profile

/**
 * The tiers and programs lists are never null, but currentTiers and previousTier may be.
 */
data class LoyaltyProfile(
    val balance: Int,
    val redeemableValue: Float,
    val cardNumber: String,
    val accountId: String,
    val pickedOffersCount: Int,
    val tiers: List<LoyaltyTier>,
    val programs: List<LoyaltyProgram>,
    val currentTiers: LoyaltyTier?,
    val previousTier: LoyaltyTier?,
)
