/*
 * Defines the store call click event. Its tracked properties are the nearest-store flag, distance,
 * screen name and earlier pin click count, and it is enabled overall and for Amplitude and
 * Firebase, but not for AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("store_call_clicked")
data class AnalyticsStoreCallClickedEvent(
    @property:TrackedProperty("is_nearest")
    val isNearest: Boolean? = null,
    @property:TrackedProperty("distance")
    val distance: Double? = null,
    @property:TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null,
    @property:TrackedProperty("pins_clicked_before")
    val pinsClickedBefore: Int? = null
) : BaseAnalyticsEvent() {
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val hasAlias: Boolean = false

    /**
     * Ignores the properties and returns null, which matches hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
