/*
 * Turns authentication callbacks into analytics. Each AuthActions method sends exactly one event
 * object to the injected AnalyticsManager and has no other effect. LoyaltyModule hands out this
 * class wherever AuthActions is injected.
 */
package app.loyalty.di

import app.analytics.AnalyticsManager
import app.deeplink.AuthActions
import com.dranonor.android.analytics.AnalyticsLoyaltyConnectLoginClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyConnectRegisterClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyRedirectionPopupClickedCancelEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyRedirectionPopupClickedOkEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyRedirectionPopupShownEvent

/**
 * Holds no state besides the manager. A fresh event instance is built on every call, so repeated
 * calls record repeated events.
 */
class LoyaltyAnalyticsTracker(
    private val dranonorTracker: AnalyticsManager
) : AuthActions {

    override fun signIn() {
        dranonorTracker.trackEvent(AnalyticsLoyaltyConnectLoginClickedEvent())
    }

    override fun signOut() {
        dranonorTracker.trackEvent(AnalyticsLoyaltyRedirectionPopupClickedCancelEvent())
    }

    override fun refreshSession() {
        dranonorTracker.trackEvent(AnalyticsLoyaltyRedirectionPopupShownEvent())
    }

    override fun clearSession() {
        dranonorTracker.trackEvent(AnalyticsLoyaltyConnectRegisterClickedEvent())
    }

    override fun setRememberMe(remember: Boolean) {
        // The remember flag is the event's only argument, so true and false produce the same event
        // type with different values.
        dranonorTracker.trackEvent(AnalyticsLoyaltyRedirectionPopupClickedOkEvent(remember))
    }
}
