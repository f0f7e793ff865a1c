/*
 * Declares the prescription_renew_request_confirm_canceled event, tracked with an origin enum and
 * a was_content_loaded flag; unlike the other events here, isEnabled, isAmplitudeEnabled,
 * isFirebaseEnabled and isAppsFlyerEnabled are all true.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

import java.util.HashMap

@TrackedName("prescription_renew_request_confirm_canceled")
data class AnalyticsPrescriptionRenewRequestConfirmCanceledEvent(
    @TrackedProperty("origin") val origin: AnalyticsOriginEnum,
    @TrackedProperty("was_content_loaded") val wasContentLoaded: Boolean,
) : BaseAnalyticsEvent() {
    override val isEnabled = true
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val isAppsFlyerEnabled = true
    override val hasAlias = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
