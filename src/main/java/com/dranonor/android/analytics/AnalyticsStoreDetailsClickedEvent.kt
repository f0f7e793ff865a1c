/*
 * Defines the store details click event with no tracked properties; unlike the other store events,
 * every flag here is false, including isEnabled.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("store_details_clicked")
data class AnalyticsStoreDetailsClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val isEnabled: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val hasAlias: Boolean = false

    /**
     * Returns null whatever the properties, matching hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
