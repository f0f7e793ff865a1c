/*
 * Declares the prescription_transfer_request_confirm_canceled event, tracked with only an origin
 * enum; unlike the renew cancel event it has no was_content_loaded property and keeps AppsFlyer
 * off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

import java.util.HashMap

@TrackedName("prescription_transfer_request_confirm_canceled")
data class AnalyticsPrescriptionTransferRequestConfirmCanceledEvent(
    @TrackedProperty("origin") val origin: AnalyticsOriginEnum
) : BaseAnalyticsEvent() {
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val isAppsFlyerEnabled = false
    override val isEnabled = true
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
