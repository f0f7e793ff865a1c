/*
 * Keeps the settings toolbar's loyalty badge current and performs logout. initialize starts
 * collecting loyalty data in the presenter's scope, and each emission is pushed to the view on the
 * main dispatcher as a picked-offers badge count.
 */
package com.dranonor.android.module.settings

import app.analytics.AnalyticsEventFactory
import android.content.Context
import android.os.Bundle
import com.dranonor.android.DranonorNavigationItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.loyalty5.LoyaltyRepository
import app.mvp.BusPresenter

class SettingsPresenterImpl : BusPresenter<SettingsView>(), SettingsPresenter {

    @Inject
    lateinit var getOfferCountsUseCase: LoyaltyRepository

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * Upstream work runs on ioDispatcher, while the view update switches to mainDispatcher. Each
     * call starts a new collection bound to scope, and the badge value is widened to Long for
     * updateToolbarBadge.
     */
    private fun getLoyaltyBadgeCount() {
        getOfferCountsUseCase.observeLoyaltyData()
            .flowOn(ioDispatcher)
            .onEach { offers ->
                withContext(mainDispatcher) {
                    runOnView { view ->
                        view.updateToolbarBadge(offers.badge.toLong(), DranonorNavigationItem.LOYALTY_PICKED_OFFERS)
                    }
                }
            }
            .launchIn(scope)
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)

        getLoyaltyBadgeCount()
    }

    /**
     * The event is recorded before logout() is called, so the remember-me flag is read first.
     */
    override fun logout(ctx: Context) {
        dranonorTracker.track(AnalyticsEventFactory.settingsLoggedOutEvent(userProfileManager.isRememberMe()))
        userProfileManager.logout()
    }
}
