/*
 * Names the "main_loyalty_clicked" analytics event, with no tracked properties and no alias name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("main_loyalty_clicked")
data class AnalyticsMainLoyaltyClickedEvent(val noProperty: Boolean = true) : BaseAnalyticsEvent() {
    override val hasAlias = false
    /**
     * All flags are false, isEnabled included, so no destination is flagged.
     */
    override val isEnabled = false
    override val isAmplitudeEnabled = false
    override val isFirebaseEnabled = false
    override val isAppsFlyerEnabled = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
