/*
 * Defines the calendar_week_chevron_clicked analytics event, whose only payload is an
 * AnalyticsChevronTypeEnum tracked as chevron_type.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("calendar_week_chevron_clicked")
data class AnalyticsCalendarWeekChevronClickedEvent(
    @TrackedProperty("chevron_type") val chevronType: AnalyticsChevronTypeEnum,
) : BaseAnalyticsEvent() {

    /**
     * Each flag here is a constant false and buildAliasEventName returns null, so these switches
     * never differ between instances.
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
