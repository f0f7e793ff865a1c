/*
 * Defines the store address search submitted event. It has no tracked properties and is enabled
 * overall and for Amplitude and Firebase, but not for AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("store_address_search_submitted")
data class AnalyticsStoreAddressSearchSubmittedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val hasAlias: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
