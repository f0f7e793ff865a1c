/*
 * Storage contract for loyalty offer counts and a per-user warning-dialog flag, whose accessors
 * suspend.
 */
package loyalty.local

import app.loyalty4.LoyaltyOfferCounts
import kotlinx.coroutines.flow.Flow

interface LoyaltyDataSource {
    fun observeCounts(): Flow<LoyaltyOfferCounts>
    fun saveCounts(value: LoyaltyOfferCounts)
    suspend fun isWarningDialogRemembered(userId: String): Boolean
    suspend fun setWarningDialogRemembered(userId: String, value: Boolean)
}
