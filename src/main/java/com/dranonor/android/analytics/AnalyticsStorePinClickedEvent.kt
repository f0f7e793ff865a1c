/*
 * Pin click event named store_pin_clicked with optional is_nearest and distance values; unlike the
 * other events here, it sets AppsFlyer on as a fixed val.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("store_pin_clicked")
data class AnalyticsStorePinClickedEvent(
    @property:TrackedProperty("is_nearest")
    val isNearest: Boolean? = null,
    @property:TrackedProperty("distance")
    val distance: Double? = null,
) : BaseAnalyticsEvent() {

    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = true
    override var hasAlias: Boolean = false
        private set

    /**
     * Returns null whatever the map holds, since hasAlias stays false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
