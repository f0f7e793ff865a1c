/*
 * Passes the local data source's flow of loyalty offer counts through unchanged.
 */
package app.loyalty5

import app.loyalty4.LoyaltyOfferCounts
import loyalty.local.LoyaltyDataSource
import kotlinx.coroutines.flow.Flow

class LoyaltyRepository(
    private val localDataSource: LoyaltyDataSource,
) {
    fun observeLoyaltyData(): Flow<LoyaltyOfferCounts> = localDataSource.observeCounts()
}
