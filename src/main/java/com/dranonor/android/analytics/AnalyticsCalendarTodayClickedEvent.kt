/*
 * Declares the calendar_today_clicked analytics event with no tracked data; noProperty exists only
 * because a Kotlin data class needs at least one constructor parameter, and it carries no
 * TrackedProperty annotation.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("calendar_today_clicked")
data class AnalyticsCalendarTodayClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {

    /**
     * Each switch below is a constant false, and buildAliasEventName returns null.
     */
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
