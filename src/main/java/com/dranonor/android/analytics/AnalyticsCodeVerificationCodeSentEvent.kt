/*
 * Records the outcome of sending a verification code under "code_verification_code_sent". It
 * carries a success flag, an array of AnalyticsErrorsEnum values and an optional API error text.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * errors has no default, so every construction must supply an array, even an empty one.
 */
@TrackedName("code_verification_code_sent")
data class AnalyticsCodeVerificationCodeSentEvent(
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
