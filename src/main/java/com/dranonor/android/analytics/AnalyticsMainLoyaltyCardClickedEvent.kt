/*
 * Declares the "main_loyalty_card_clicked" analytics event, without tracked properties or an
 * alias.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("main_loyalty_card_clicked")
data class AnalyticsMainLoyaltyCardClickedEvent(val noProperty: Boolean = true) :
    BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isEnabled = true
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    /**
     * Unlike the other main-screen click events here, this one is flagged for AppsFlyer too.
     */
    override val isAppsFlyerEnabled = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
