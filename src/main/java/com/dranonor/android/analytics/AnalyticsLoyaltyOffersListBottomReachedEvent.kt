/*
 * Describes the analytics event for reaching the bottom of the loyalty offers list, carrying an
 * optional screen name; its flags enable it for Amplitude and Firebase but not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * The screen name defaults to null, so callers may leave it out.
 */
@TrackedName("loyalty_offers_list_bottom_reached")
data class AnalyticsLoyaltyOffersListBottomReachedEvent(
    @property:TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null,
) : BaseAnalyticsEvent() {
    override val isEnabled: Boolean = true
    override val hasAlias: Boolean = false
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
