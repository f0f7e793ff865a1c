/*
 * Defines the "prescriptions_list_refill_clicked" analytics event. It tracks the refills left as a
 * Float, which allows fractional counts, and the total refills authorized as an Int.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("prescriptions_list_refill_clicked")
data class AnalyticsPrescriptionsListRefillClickedEvent(
    @TrackedProperty("count_refills_left")
    val countRefillsLeft: Float,
    @TrackedProperty("total_refills_authorized")
    val totalRefillsAuthorized: Int,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Returns null, which matches hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
