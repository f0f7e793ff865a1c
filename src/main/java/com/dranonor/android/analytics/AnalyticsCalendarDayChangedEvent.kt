/*
 * Describes a change of the selected calendar day as an integer delta, reported under the delta
 * key; all enable flags are false and buildAliasEventName returns null.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("calendar_day_changed")
data class AnalyticsCalendarDayChangedEvent(
    @TrackedProperty("delta")
    val delta: Int,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
