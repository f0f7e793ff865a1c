/*
 * Records the not-taken reasons chosen for a medication reminder occurrence as the analytics event
 * medication_reminder_occurrence_not_taken_reason_clicked, along with whether it was skipped.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("medication_reminder_occurrence_not_taken_reason_clicked")
data class AnalyticsMedicationReminderOccurrenceNotTakenReasonClickedEvent(
    @property:TrackedProperty("is_skipped")
    val isSkipped: Boolean,
    @property:TrackedProperty("reasons_not_taken")
    val reasonsNotTaken: Array<AnalyticsReasonsNotTakenEnum>? = null,
    @property:TrackedProperty("reasons_count")
    val reasonsCount: Int? = null
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
