/*
 * Saves the remembered flag for the loyalty warning dialog under the current user id, which is
 * fetched from the provider on each call.
 */
package app.loyalty.warning

import loyalty.local.LoyaltyDataSource
import loyalty.local.UserIdProvider

class SetLoyaltyWarningDialogRememberedUseCase(
    private val localLoyaltyDataSource: LoyaltyDataSource,
    private val localLoyaltyUserDataSource: UserIdProvider
) {

    suspend operator fun invoke(value: Boolean) {
        localLoyaltyDataSource.setWarningDialogRemembered(
            userId = localLoyaltyUserDataSource.getUserId(),
            value = value
        )
    }
}
