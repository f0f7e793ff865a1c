/*
 * Defines the store flyer click event with the same four nullable tracked properties as the call
 * click event. Unlike the other store events, it also enables AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("store_flyer_clicked")
data class AnalyticsStoreFlyerClickedEvent(
    @property:TrackedProperty("pins_clicked_before")
    val pinsClickedBefore: Int? = null,
    @property:TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null,
    @property:TrackedProperty("distance")
    val distance: Double? = null,
    @property:TrackedProperty("is_nearest")
    val isNearest: Boolean? = null
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = true

    /**
     * Always returns null, consistent with hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
