/*
 * Defines the feed_find_a_pharmacy_clicked event with no tracked properties, enabled for Amplitude
 * and Firebase but not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("feed_find_a_pharmacy_clicked")
data class AnalyticsFeedFindAPharmacyClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
