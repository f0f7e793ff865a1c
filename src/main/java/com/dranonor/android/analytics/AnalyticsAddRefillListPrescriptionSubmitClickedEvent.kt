/*
 * Describes the submit click on the add-refill-list prescription form, with the errors shown,
 * whether it succeeded and an optional API failure reason, each under its annotated key; every
 * enable and alias flag is false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("add_refill_list_prescription_submit_clicked")
data class AnalyticsAddRefillListPrescriptionSubmitClickedEvent(
    @TrackedProperty("errors")
    val errors: Array<AnalyticsErrorsEnum>,
    @TrackedProperty("is_success")
    val isSuccess: Boolean,
    @TrackedProperty("api_error_reason")
    val apiErrorReason: String? = null
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
