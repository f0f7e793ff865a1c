/*
 * Presenter contract for the card: it starts wallet saves and supplies the context behind
 * last-update warnings.
 */
package com.dranonor.android.module.loyalty.card

import app.ui.detail.ContentPresenter
import com.dranonor.android.network.model.loyalty.LoyaltyProfileContext

interface LoyaltyCardPresenter: ContentPresenter<LoyaltyCardView> {

    fun onAddToWalletRequested()

    fun getProfileContext(): LoyaltyProfileContext?
}
