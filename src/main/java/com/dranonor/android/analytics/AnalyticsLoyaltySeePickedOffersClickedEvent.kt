/*
 * Defines the "loyalty_see_picked_offers_clicked" analytics event, flagged for Amplitude and
 * Firebase but not AppsFlyer, with no alias name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * screenName is null by default, and the annotation, aimed at the property, gives it the key
 * "screen_name".
 */
@TrackedName("loyalty_see_picked_offers_clicked")
data class AnalyticsLoyaltySeePickedOffersClickedEvent(
    @property:TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null,
) : BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isEnabled = true
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val isAppsFlyerEnabled = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
