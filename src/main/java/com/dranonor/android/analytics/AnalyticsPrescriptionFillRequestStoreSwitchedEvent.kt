/*
 * Defines the store-switch analytics event with a single count under the key "count", and uses the
 * same flag set as the cancel, retake and pickup events.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("prescription_fill_request_store_switched")
data class AnalyticsPrescriptionFillRequestStoreSwitchedEvent(
    @property:TrackedProperty("count")
    val count: Int
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Returns null every time, which matches hasAlias being set to false above.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>) = null
}
