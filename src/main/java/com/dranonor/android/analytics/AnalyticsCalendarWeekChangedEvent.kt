/*
 * Describes the calendar_week_changed analytics event, which carries one Int tracked under the key
 * delta; every switch is a constant false and no alias name is produced.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * The code sets no sign or range for delta.
 */
@TrackedName("calendar_week_changed")
data class AnalyticsCalendarWeekChangedEvent(
    @TrackedProperty("delta") val delta: Int,
) : BaseAnalyticsEvent() {

    override val isEnabled: Boolean
        get() = false

    override val isAmplitudeEnabled: Boolean
        get() = false

    override val isFirebaseEnabled: Boolean
        get() = false

    override val isAppsFlyerEnabled: Boolean
        get() = false

    override val hasAlias: Boolean
        get() = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
