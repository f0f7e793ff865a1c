/*
 * Records clearing the store address search as an analytics event without tracked properties, for
 * Amplitude and Firebase only.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

/**
 * A Kotlin data class needs at least one constructor parameter, and noProperty fills that slot
 * without a TrackedProperty key.
 */
@TrackedName("store_address_search_cleared")
data class AnalyticsStoreAddressSearchClearedEvent(
    val noProperty: Boolean = true,
): BaseAnalyticsEvent() {
    override var hasAlias: Boolean = false
        private set
    override var isAppsFlyerEnabled: Boolean = false
        private set
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
