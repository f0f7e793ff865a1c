/*
 * Plain value holder for three loyalty offer counters: targeted, picked and badge.
 */
package app.loyalty4

data class LoyaltyOfferCounts(
    val targeted: Int,
    val picked: Int,
    val badge: Int
)
