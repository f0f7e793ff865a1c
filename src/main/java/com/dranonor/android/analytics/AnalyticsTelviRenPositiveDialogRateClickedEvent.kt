/*
 * Defines the event tracked as mood_meter_positive_dialog_rate_clicked, with no tracked properties
 * and no alias, enabled for Amplitude and Firebase only.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

import java.util.HashMap

@TrackedName("mood_meter_positive_dialog_rate_clicked")
data class AnalyticsTelviRenPositiveDialogRateClickedEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {
    override val hasAlias = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val isAppsFlyerEnabled = false
    override val isEnabled = true
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
}
