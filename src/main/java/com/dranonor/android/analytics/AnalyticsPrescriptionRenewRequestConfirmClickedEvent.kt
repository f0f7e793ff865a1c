/*
 * Declares the prescription_renew_request_confirm_clicked event with an is_success flag, an errors
 * enum array and an api_error_reason string that defaults to null; AppsFlyer is off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

import java.util.HashMap

/**
 * Generated equals and hashCode compare the errors array by reference, not by contents.
 */
@TrackedName("prescription_renew_request_confirm_clicked")
data class AnalyticsPrescriptionRenewRequestConfirmClickedEvent(
    @TrackedProperty("is_success") val isSuccess: Boolean,
    @TrackedProperty("errors") val errors: Array<AnalyticsErrorsEnum>,
    @TrackedProperty("api_error_reason") val apiErrorReason: String? = null,
) : BaseAnalyticsEvent() {
    override val isEnabled = true
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val isAppsFlyerEnabled = false
    override val hasAlias = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
