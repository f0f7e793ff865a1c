package app.loyalty.link2

import com.dranonor.android.network.providers.LoyaltyProvider
import io.reactivex.schedulers.Schedulers
import loyalty.remote.LoyaltyDataSource
import java.io.IOException

class LinkLoyaltyAccountUseCase(
    private val remoteLoyaltyDataSource: LoyaltyDataSource,
    private val isLoyaltyProfileLinkedUseCase: IsLoyaltyProfileLinkedUseCase,
    private val loyaltyProvider: LoyaltyProvider,
) {
    suspend operator fun invoke(accountId: String): LinkResult {
        val linkResult = remoteLoyaltyDataSource.link(accountId)
        if (linkResult.isSuccess) {
            // the cached profile is the one of the account linked before (a load started before the link may still store it)
            loyaltyProvider.getProfile2(true).subscribeOn(Schedulers.io()).subscribe({}, {})
            return LinkResult.Success
        }
        // Network failures return at once, without the follow-up profile check.
        if (linkResult.exceptionOrNull() is IOException) {
            return LinkResult.NetworkError
        }

        // Linking failed for a non-network reason: the profile may already be linked.
        when (isLoyaltyProfileLinkedUseCase()) {
            is IsLinkedResult.Success -> return LinkResult.AlreadyLinked
            is IsLinkedResult.ApiFailure -> return LinkResult.ApiFailure
            is IsLinkedResult.NetworkError -> return LinkResult.NetworkError
        }
    }
}
