/*
 * Analytics event for the trackers click in risks detail, carrying the risk name and tracker type
 * as tracked properties under the keys risk_name and tracker_type; no alias, Amplitude and
 * Firebase on, AppsFlyer off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("risks_detail_trackers_clicked")
data class AnalyticsRisksDetailTrackersClickedEvent(
    @property:TrackedProperty("risk_name")
    val riskName: String,
    @property:TrackedProperty("tracker_type")
    val trackerType: AnalyticsTrackerTypeEnum
): BaseAnalyticsEvent() {
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val hasAlias: Boolean
        get() = false
    override val isAppsFlyerEnabled: Boolean
        get() = false
    override val isEnabled: Boolean
        get() = true
    override val isAmplitudeEnabled: Boolean
        get() = true
    override val isFirebaseEnabled: Boolean
        get() = true
}
