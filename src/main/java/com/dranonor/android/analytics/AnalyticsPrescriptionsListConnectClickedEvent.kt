/*
 * Defines the "prescriptions_list_connect_clicked" analytics event, which carries a single Int
 * tracked under the key "count". Its flag overrides and null alias name match those of the other
 * list events.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("prescriptions_list_connect_clicked")
data class AnalyticsPrescriptionsListConnectClickedEvent(
    @TrackedProperty("count")
    val count: Int,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * No alias is produced for this event, which matches hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
