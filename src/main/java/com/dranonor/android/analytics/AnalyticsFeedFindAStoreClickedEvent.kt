/*
 * Defines the feed_find_a_store_clicked event with no tracked properties; unlike the pharmacy and
 * carousel events, its flags also enable AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("feed_find_a_store_clicked")
data class AnalyticsFeedFindAStoreClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = true
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
