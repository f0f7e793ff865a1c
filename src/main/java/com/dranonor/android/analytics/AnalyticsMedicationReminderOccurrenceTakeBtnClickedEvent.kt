/*
 * Defines an analytics event for a tap on a medication reminder occurrence's take button, carrying
 * one tracked source value, with alias naming and every destination flag, isEnabled included, set
 * to false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

import java.util.HashMap

@TrackedName("medication_reminder_occurrence_take_btn_clicked")
data class AnalyticsMedicationReminderOccurrenceTakeBtnClickedEvent(
    @TrackedProperty("source")
    val source: AnalyticsSourceEnum,
) : BaseAnalyticsEvent() {
    override val hasAlias = false
    /**
     * Returns null for any property map, which agrees with hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val isAppsFlyerEnabled = false
    override val isEnabled = false
    override val isAmplitudeEnabled: Boolean = false
    override val isFirebaseEnabled = false
}
