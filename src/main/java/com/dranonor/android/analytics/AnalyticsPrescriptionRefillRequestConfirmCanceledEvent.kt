/*
 * Records that the refill confirmation was canceled, with the origin and whether content had
 * loaded; neither property has a default, so callers must supply both.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("prescription_refill_request_confirm_canceled")
data class AnalyticsPrescriptionRefillRequestConfirmCanceledEvent(
    @TrackedProperty("origin") val origin: AnalyticsOriginEnum,
    @TrackedProperty("was_content_loaded") val wasContentLoaded: Boolean
): BaseAnalyticsEvent() {
    override val isEnabled = true
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val hasAlias: Boolean = false
    /**
     * Unlike the completed and confirm-clicked events, this one sets the AppsFlyer flag to false
     * while keeping the other flags true.
     */
    override val isAppsFlyerEnabled = false
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
}
