/*
 * Declares the settings_account_email_change_clicked event with a success flag, error values and
 * an API reason that may be omitted; it is enabled for Amplitude and Firebase, not AppsFlyer, and
 * has no alias.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

import java.util.HashMap

/**
 * Because errors is an Array, data-class equality checks its reference rather than its elements,
 * and apiErrorReason defaults to null.
 */
@TrackedName("settings_account_email_change_clicked")
data class AnalyticsSettingsAccountEmailChangeClickedEvent(
    @TrackedProperty("is_success")
    val isSuccess: Boolean,
    @TrackedProperty("errors")
    val errors: Array<AnalyticsErrorsEnum>,
    @TrackedProperty("api_error_reason")
    val apiErrorReason: String? = null
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean
        get() = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

    override val isAppsFlyerEnabled: Boolean
        get() = false

    override val isEnabled: Boolean = true

    override val isAmplitudeEnabled: Boolean = true

    override val isFirebaseEnabled: Boolean = true
}
