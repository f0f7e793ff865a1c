/*
 * Pairs an image aspect ratio with an optional image URL.
 */
package loyalty

data class LoyaltyOfferImageInfo(
    val ratio: Float,
    val imageUrl: String?,
)
