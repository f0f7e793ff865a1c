package com.dranonor.android.module.loyalty.header

import app.ui.contract.ActionBarProvider
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto

/**
 * The loyalty header as its presenter sees it: each profile load (or failure) is shown through
 * [showProgress], and the picked-offers badge through [showBalance].
 */
interface LoyaltyHeaderDataView : ActionBarProvider<LoyaltyProfileDto> {
    fun showProgress(data: LoyaltyProfileDto?, isCompleted: Boolean, error: Throwable?)

    fun showBalance(value: Long?)

    override fun updateContents(data: LoyaltyProfileDto?, isCompleted: Boolean, error: Throwable?) =
        showProgress(data, isCompleted, error)
}
