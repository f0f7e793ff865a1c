/*
 * Marks the start of a Binah scan; the event has no tracked properties and every enable flag is
 * false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("binah_scan_started")
data class AnalyticsBinahScanStartedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
