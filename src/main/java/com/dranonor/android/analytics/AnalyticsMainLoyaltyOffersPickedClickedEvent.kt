/*
 * Declares the "main_loyalty_offers_picked_clicked" analytics event with no tracked properties,
 * flagged for Amplitude and Firebase but not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("main_loyalty_offers_picked_clicked")
data class AnalyticsMainLoyaltyOffersPickedClickedEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isEnabled = true
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val isAppsFlyerEnabled = false

    /**
     * Returns null, matching hasAlias = false, so this event has no alias name.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
