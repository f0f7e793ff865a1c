/*
 * Describes the outcome of a prescription refill request as an analytics event. The constructor
 * values carry the result, the prescription count and the error details, and each is tagged with a
 * snake_case property key. The overrides below supply the switches that BaseAnalyticsEvent
 * declares.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("prescription_refill_request_completed")
data class AnalyticsPrescriptionRefillRequestCompletedEvent(
    @TrackedProperty("api_error_reason") val apiErrorReason: String? = null,
    @TrackedProperty("errors") val errors: Array<AnalyticsErrorsEnum>,
    @TrackedProperty("is_success") val isSuccess: Boolean,
    @TrackedProperty("dispense_system") val dispenseSystem: String? = null,
    @TrackedProperty("prescription_type") val prescriptionType: AnalyticsPrescriptionTypeEnum? = null,
    @TrackedProperty("prescription_count") val prescriptionCount: Int,
    @TrackedProperty("financial_system_store_number") val financialSystemStoreNumber: String? = null
): BaseAnalyticsEvent() {
    /**
     * No alias name is ever built and hasAlias is false, while all four enable flags below are
     * true, so nothing in this class turns the event off.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val hasAlias: Boolean = false
    override val isEnabled = true
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val isAppsFlyerEnabled = true
}
