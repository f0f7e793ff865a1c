/*
 * Records a press of the skip button on a medication reminder occurrence as the analytics event
 * medication_reminder_occurrence_skip_btn_clicked, tagged with its source.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("medication_reminder_occurrence_skip_btn_clicked")
data class AnalyticsMedicationReminderOccurrenceSkipBtnClickedEvent(
    @property:TrackedProperty("source")
    val source: AnalyticsSourceEnum
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
