/*
 * Contract the card fragment fulfils. Besides profile display and the analytics screen name, it
 * receives the wallet-save outcome as a Result.
 */
package com.dranonor.android.module.loyalty.card

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto

interface LoyaltyCardView : ActionBarProvider<LoyaltyProfileDto>, AnalyticsScreenProvider {

    fun onSaveToWalletResult(result: Result<String?>)
}
