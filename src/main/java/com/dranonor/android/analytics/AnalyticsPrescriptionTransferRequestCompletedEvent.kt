/*
 * Declares the prescription_transfer_request_completed event with no tracked properties and the
 * same flag values as the renew-completed event: isEnabled, Amplitude and Firebase true, AppsFlyer
 * and alias false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

import java.util.HashMap

@TrackedName("prescription_transfer_request_completed")
data class AnalyticsPrescriptionTransferRequestCompletedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val isAppsFlyerEnabled = false
    override val isEnabled = true
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
