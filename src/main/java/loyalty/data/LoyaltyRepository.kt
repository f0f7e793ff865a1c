/*
 * Forwards loyalty account unlinking to the remote data source and returns its RequestResult
 * unchanged.
 */
package loyalty.data

import app.result2.RequestResult
import loyalty.remote.LoyaltyDataSource

class LoyaltyRepository(
    private val remoteLoyaltyDataSource: LoyaltyDataSource
) {

    suspend fun unlinkAccount(): RequestResult = remoteLoyaltyDataSource.unlinkAccount()
}
