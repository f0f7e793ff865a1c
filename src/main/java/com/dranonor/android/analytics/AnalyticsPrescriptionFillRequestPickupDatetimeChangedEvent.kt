/*
 * Defines the pickup-datetime-change analytics event, which carries a single integer under the key
 * "delta", with aliasing and isAppsFlyerEnabled off and the other switches on.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("prescription_fill_request_pickup_datetime_changed")
data class AnalyticsPrescriptionFillRequestPickupDatetimeChangedEvent(
    @property:TrackedProperty("delta")
    val delta: Int
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>) = null
}
