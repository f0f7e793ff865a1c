/*
 * Declares the three suspending loyalty operations: unlinking, linking an account id, and fetching
 * the profile.
 */
package loyalty.remote

import loyalty.profile.LoyaltyProfile
import app.result2.RequestResult

interface LoyaltyDataSource {
    suspend fun unlinkAccount(): RequestResult
    suspend fun link(accountId: String): Result<String>
    suspend fun getProfile(): Result<LoyaltyProfile>
}
