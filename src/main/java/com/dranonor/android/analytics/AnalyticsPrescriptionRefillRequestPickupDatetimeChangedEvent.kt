/*
 * Records a change to the refill pickup date and time as one Int delta; it matches the
 * delivery-window event in shape but sets its Amplitude and Firebase flags to true.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("prescription_refill_request_pickup_datetime_changed")
data class AnalyticsPrescriptionRefillRequestPickupDatetimeChangedEvent(
    @TrackedProperty("delta") val delta: Int
): BaseAnalyticsEvent() {
    override val isEnabled = true
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    /**
     * AppsFlyer stays false while isEnabled, Amplitude and Firebase are true, and no alias name is
     * built.
     */
    override val isAppsFlyerEnabled = false
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val hasAlias = false
}
