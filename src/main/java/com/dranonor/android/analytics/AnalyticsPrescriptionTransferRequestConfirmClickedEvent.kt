/*
 * Defines the analytics event recorded when a prescription transfer request is confirmed, under
 * the name "prescription_transfer_request_confirm_clicked". Each constructor property is tagged
 * with the snake_case key it is tracked under. apiErrorReason defaults to null, so callers only
 * pass it when there is one.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("prescription_transfer_request_confirm_clicked")
data class AnalyticsPrescriptionTransferRequestConfirmClickedEvent(

    @TrackedProperty("api_error_reason")
    val apiErrorReason: String? = null,

    @TrackedProperty("errors")
    val errors: Array<AnalyticsErrorsEnum>,

    @TrackedProperty("is_success")
    val isSuccess: Boolean,

    @TrackedProperty("transfer_type")
    val transferType: AnalyticsTransferTypeEnum
) : BaseAnalyticsEvent() {
    /**
     * The event is enabled for Amplitude and Firebase, while AppsFlyer is off. Because hasAlias is
     * false, buildAliasEventName returns null and no alias name is ever built.
     */
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
