package com.dranonor.android.module.loyalty.rules

import android.util.Pair
import app.ui.contract.AnalyticsScreenTracked
import app.ui.detail.ContentPresenter
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.dranonor.android.network.model.loyalty.LoyaltyProfileContext

/**
 * 로얄티 규칙 화면에서 사용
 */
interface LoyaltyRulesPresenter : ContentPresenter<AnalyticsScreenTracked<Pair<LoyaltyProfileDto?, List<LoyaltyProgramItem>>>> {

    /**
     * if has last error, then return the value, else returns `null`
     */
    fun getLastError(): Throwable?

    fun getProfileContext(): LoyaltyProfileContext?
}
