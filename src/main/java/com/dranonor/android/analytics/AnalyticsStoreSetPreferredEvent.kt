/*
 * Records a change of the preferred store flag as an analytics event, with the old and new values
 * and a store number that defaults to null when not given.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("store_set_preferred")
data class AnalyticsStoreSetPreferredEvent(
    @TrackedProperty("oldValue")
    val oldValue: Boolean,
    @TrackedProperty("newValue")
    val newValue: Boolean,
    @TrackedProperty("financial_system_store_number")
    val financialSystemStoreNumber: String? = null,
) : BaseAnalyticsEvent() {
    /**
     * No alias event is built, because buildAliasEventName ignores its map and returns null.
     */
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    /**
     * All four enabled flags are true here, unlike the support contact events.
     */
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
}
