/*
 * Defines the "prescriptions_list_renew_clicked" analytics event, which tracks one Int under the
 * key "total_refills_authorized". That key is shared with the refill event.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("prescriptions_list_renew_clicked")
data class AnalyticsPrescriptionsListRenewClickedEvent(
    @TrackedProperty("total_refills_authorized")
    val totalRefillsAuthorized: Int,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * No alias name is built, since hasAlias is false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
