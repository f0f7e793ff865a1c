/*
 * Declares the feed_find_another_store analytics event, which has no tracked fields and no alias
 * name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("feed_find_another_store")
data class AnalyticsFeedFindAnotherStoreEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val hasAlias = false

    override val isEnabled = true
    /**
     * This event is off for AppsFlyer, while Firebase and Amplitude stay on.
     */
    override val isAppsFlyerEnabled = false
    override val isFirebaseEnabled = true
    override val isAmplitudeEnabled = true
}
