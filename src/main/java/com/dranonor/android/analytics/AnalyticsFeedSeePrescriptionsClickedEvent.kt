/*
 * Declares the feed_see_prescriptions_clicked analytics event, which has no tracked fields and no
 * alias name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("feed_see_prescriptions_clicked")
data class AnalyticsFeedSeePrescriptionsClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val hasAlias = false

    override val isEnabled = true
    /**
     * This event is off for AppsFlyer, while Firebase and Amplitude both stay on.
     */
    override val isAppsFlyerEnabled = false
    override val isFirebaseEnabled = true
    override val isAmplitudeEnabled = true
}
