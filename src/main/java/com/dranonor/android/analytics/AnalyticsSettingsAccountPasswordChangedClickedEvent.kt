/*
 * Declares the settings_account_password_changed_clicked event, which records success, an array of
 * error values and a nullable API reason; the Amplitude and Firebase flags are true, and the
 * AppsFlyer and alias flags are false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

import java.util.HashMap

/**
 * Equality and hashing generated for this data class treat errors by reference, and callers may
 * leave apiErrorReason out to get null.
 */
@TrackedName("settings_account_password_changed_clicked")
data class AnalyticsSettingsAccountPasswordChangedClickedEvent (
    @TrackedProperty("is_success")
    val isSuccess: Boolean,
    @TrackedProperty("errors")
    val errors: Array<AnalyticsErrorsEnum>,
    @TrackedProperty("api_error_reason")
    val apiErrorReason: String? = null)
: BaseAnalyticsEvent() {
    override val hasAlias: Boolean
        get() = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

    override val isAppsFlyerEnabled: Boolean
        get() = false

    override val isEnabled: Boolean = true

    override val isAmplitudeEnabled: Boolean = true

    override val isFirebaseEnabled: Boolean = true
}
