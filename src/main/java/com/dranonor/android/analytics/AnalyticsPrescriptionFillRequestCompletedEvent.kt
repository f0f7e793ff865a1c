/*
 * Records how a prescription fill request ended: isSuccess and errors must be given, while the
 * error reason, dispense system, prescription type and store number default to null. It is enabled
 * for Firebase, Amplitude and AppsFlyer, and has no alias.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("prescription_fill_request_completed")
data class AnalyticsPrescriptionFillRequestCompletedEvent(

    @TrackedProperty("api_error_reason")
    val apiErrorReason: String? = null,

    @TrackedProperty("errors")
    val errors: Array<AnalyticsErrorsEnum>,

    @TrackedProperty("is_success")
    val isSuccess: Boolean,

    @TrackedProperty("dispense_system")
    val dispenseSystem: String? = null,

    @TrackedProperty("prescription_type")
    val prescriptionType: AnalyticsPrescriptionTypeEnum? = null,

    @TrackedProperty("financial_system_store_number")
    val financialSystemStoreNumber: String? = null

) : BaseAnalyticsEvent() {

    override val isEnabled: Boolean
        get() = true
    override val isFirebaseEnabled: Boolean
        get() = true
    override val isAmplitudeEnabled: Boolean
        get() = true
    override val isAppsFlyerEnabled: Boolean
        get() = true
    override val hasAlias: Boolean
        get() = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
      return null
    }

}
