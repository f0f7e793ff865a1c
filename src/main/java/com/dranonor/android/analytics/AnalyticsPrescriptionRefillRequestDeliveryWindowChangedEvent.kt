/*
 * Records a change to the refill delivery window as a single Int delta, but every flag here is
 * false, including the main isEnabled switch.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("prescription_refill_request_delivery_window_changed")
data class AnalyticsPrescriptionRefillRequestDeliveryWindowChangedEvent(
    @TrackedProperty("delta") val delta: Int
): BaseAnalyticsEvent() {
    /**
     * isEnabled is false here, unlike the pickup-datetime event, which has the same single delta
     * field.
     */
    override val isEnabled = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val isAppsFlyerEnabled = false
    override val isAmplitudeEnabled = false
    override val hasAlias = false
    override val isFirebaseEnabled = false
}
