/*
 * Defines the "main_inbox_clicked" analytics event, flagged for Amplitude and Firebase but not
 * AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("main_inbox_clicked")
data class AnalyticsMainInboxClickedEvent(val noProperty: Boolean = true) : BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isEnabled = true
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val isAppsFlyerEnabled = false

    /**
     * Always null, since hasAlias is false and this event has no alias name.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
