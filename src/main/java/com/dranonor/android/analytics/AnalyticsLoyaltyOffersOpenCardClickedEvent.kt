/*
 * Describes the loyalty offers open-card click event, which has no tracked property, is flagged
 * for Amplitude, Firebase and AppsFlyer, and has no alias.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("loyalty_offers_open_card_clicked")
data class AnalyticsLoyaltyOffersOpenCardClickedEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = true
    /**
     * Returns null, so no alias name is built.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
