/*
 * Mirrors the code-sent event for the validation step, under the name
 * "code_verification_code_validation", with the same three properties and the same flags.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * Only apiErrorReason defaults to null, so isSuccess and errors must always be given.
 */
@TrackedName("code_verification_code_validation")
data class AnalyticsCodeVerificationCodeValidationEvent(
    @property:TrackedProperty("is_success")
    val isSuccess: Boolean,
    @property:TrackedProperty("errors")
    val errors: Array<AnalyticsErrorsEnum>,
    @property:TrackedProperty("api_error_reason")
    val apiErrorReason: String? = null
) : BaseAnalyticsEvent() {
    override val isAppsFlyerEnabled: Boolean
        get() = false
    override val hasAlias: Boolean
        get() = false
    override val isEnabled: Boolean
        get() = true
    override val isAmplitudeEnabled: Boolean
        get() = true
    override val isFirebaseEnabled: Boolean
        get() = true

    /**
     * Returns null for any input, since hasAlias is false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
