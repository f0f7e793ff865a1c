/*
 * Names the "main_feed_clicked" analytics event, flagged for Amplitude and Firebase but not
 * AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

/**
 * noProperty exists because a Kotlin data class needs at least one constructor property.
 */
@TrackedName("main_feed_clicked")
data class AnalyticsMainFeedClickedEvent(val noProperty: Boolean = true) : BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isEnabled = true
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val isAppsFlyerEnabled = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
