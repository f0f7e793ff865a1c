/*
 * Describes a completed Binah scan, recording a count and the time spent as integers under the
 * count and time_spent keys; all enable flags are false and buildAliasEventName returns null.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("binah_scan_completed")
data class AnalyticsBinahScanCompletedEvent(
    @TrackedProperty("count")
    val count: Int,
    @TrackedProperty("time_spent")
    val timeSpent: Int
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
