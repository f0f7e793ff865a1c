/*
 * Declares the prescription_refill_request_province_changed event with a single province string
 * under the key province; its alias-name builder ignores the map and returns null.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

import java.util.HashMap

@TrackedName("prescription_refill_request_province_changed")
data class AnalyticsPrescriptionRefillRequestProvinceChangedEvent(
    @TrackedProperty("province") val province: String
) : BaseAnalyticsEvent() {
    /**
     * Every flag here, isEnabled included, is fixed false.
     */
    override val isEnabled = false
    override val isAmplitudeEnabled = false
    override val isFirebaseEnabled = false
    override val isAppsFlyerEnabled = false
    override val hasAlias = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
