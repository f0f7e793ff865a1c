/*
 * Reports whether the loyalty warning dialog is remembered, keyed by the user id that the provider
 * returns at call time.
 */
package app.loyalty.warning

import loyalty.local.LoyaltyDataSource
import loyalty.local.UserIdProvider

class GetLoyaltyWarningDialogRememberedUseCase(
    private val localLoyaltyDataSource: LoyaltyDataSource,
    private val localLoyaltyUserDataSource: UserIdProvider
) {

    suspend operator fun invoke() =
        localLoyaltyDataSource.isWarningDialogRemembered(userId = localLoyaltyUserDataSource.getUserId())
}
