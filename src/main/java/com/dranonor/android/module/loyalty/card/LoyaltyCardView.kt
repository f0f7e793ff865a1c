package com.dranonor.android.module.loyalty.card

import app.view.ActionBarProvider
import app.view.AnalyticsScreenProvider
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto

interface LoyaltyCardView : ActionBarProvider<LoyaltyProfileDto>, AnalyticsScreenProvider {

    /**
     * On success the string is inserted into the wallet save URL. On failure the view shows an
     * error.
     */
    fun onSaveToWalletResult(result: Result<String?>)
}
