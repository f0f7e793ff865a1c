/*
 * Fetches the profile once and maps the outcome to IsLinkedResult, treating any successful fetch
 * as linked.
 */
package app.loyalty.link2

import loyalty.remote.LoyaltyDataSource
import java.io.IOException

class IsLoyaltyProfileLinkedUseCase(
    private val remoteLoyaltyDataSource: LoyaltyDataSource
) {
    suspend operator fun invoke(): IsLinkedResult {
        val result = remoteLoyaltyDataSource.getProfile()
        return if (result.isSuccess) {
            IsLinkedResult.Success
        } else if (result.exceptionOrNull() is IOException) {
            IsLinkedResult.NetworkError
        } else {
            IsLinkedResult.ApiFailure
        }
    }
}
