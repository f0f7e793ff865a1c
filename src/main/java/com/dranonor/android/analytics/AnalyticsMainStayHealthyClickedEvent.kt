/*
 * Describes the main stay healthy click as an analytics event named main_stay_healthy_clicked,
 * with no tracked property and no alias name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("main_stay_healthy_clicked")
data class AnalyticsMainStayHealthyClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    /**
     * Every flag here, isEnabled included, is set to false.
     */
    override val isEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
