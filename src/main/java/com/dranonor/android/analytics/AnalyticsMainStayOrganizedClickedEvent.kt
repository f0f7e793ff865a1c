/*
 * Describes the main stay organized click as an analytics event named main_stay_organized_clicked,
 * with no tracked property and no alias name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("main_stay_organized_clicked")
data class AnalyticsMainStayOrganizedClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    /**
     * All five flags, isEnabled among them, are set to false.
     */
    override val isEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
