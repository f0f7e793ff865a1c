/*
 * Defines the "prescriptions_list_transfer_clicked" analytics event. It tracks one
 * AnalyticsOriginEnum value under the key "origin".
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("prescriptions_list_transfer_clicked")
data class AnalyticsPrescriptionsListTransferClickedEvent(
    @TrackedProperty("origin")
    val origin: AnalyticsOriginEnum,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Returns null, so no alias name exists for this event.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
