/*
 * Click event named store_open_detail_clicked whose five nullable fields each carry a
 * TrackedProperty key; the Amplitude and Firebase flags are on, AppsFlyer and alias off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

/**
 * Every field defaults to null, so callers pass only what they know:
 * AnalyticsStoreOpenDetailClickedEvent(isNearest = true, distance = 120.0) leaves
 * pinsClickedBefore, screenName and isOpen null.
 */
@TrackedName("store_open_detail_clicked")
data class AnalyticsStoreOpenDetailClickedEvent(
    @property:TrackedProperty("pins_clicked_before")
    val pinsClickedBefore: Int? = null,
    @property:TrackedProperty("is_nearest")
    val isNearest: Boolean? = null,
    @property:TrackedProperty("distance")
    val distance: Double? = null,
    @property:TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null,
    @property:TrackedProperty("is_open")
    val isOpen: Boolean? = null,
) : BaseAnalyticsEvent() {

    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override var isAppsFlyerEnabled: Boolean = false
        private set
    override var hasAlias: Boolean = false
        private set

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
