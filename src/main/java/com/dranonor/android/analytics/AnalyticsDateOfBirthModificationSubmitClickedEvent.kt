/*
 * Defines the analytics event for a date-of-birth submit click, recording success, the error kinds
 * and an optional API error reason; it is enabled for Amplitude and Firebase only.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * Because errors is an Array, the generated equals and hashCode compare it by reference, not by
 * contents.
 */
@TrackedName("date_of_birth_modification_submit_clicked")
data class AnalyticsDateOfBirthModificationSubmitClickedEvent(
    @TrackedProperty("is_success")
    val isSuccess: Boolean,
    @TrackedProperty("errors")
    val errors: Array<AnalyticsErrorsEnum>,
    @TrackedProperty("api_error_reason")
    val apiErrorReason: String? = null
) : BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isAppsFlyerEnabled = false
    override val isEnabled = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
