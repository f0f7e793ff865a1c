/*
 * Records a tap on the refill confirm button, carrying a third-party id and an optional store
 * number; aliasing is off and every enable flag is true.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("prescription_refill_request_confirm_clicked")
data class AnalyticsPrescriptionRefillRequestConfirmClickedEvent(
    @TrackedProperty("thirdparty_id") val thirdpartyId: String,
    @TrackedProperty("financial_system_store_number") val financialSystemStoreNumber: String? = null
): BaseAnalyticsEvent() {
    override val isEnabled = true
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val hasAlias = false
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val isAppsFlyerEnabled = true
}
