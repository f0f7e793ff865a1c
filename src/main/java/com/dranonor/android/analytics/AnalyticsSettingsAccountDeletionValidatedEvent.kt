/*
 * Declares the settings_account_deletion_validated event, which carries an outcome flag, an array
 * of error values and an optional API reason; the Amplitude and Firebase flags are on, and the
 * AppsFlyer and alias flags are off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

import java.util.HashMap

/**
 * The generated equals and hashCode compare errors by array reference, so two events holding
 * identical error contents are unequal.
 */
@TrackedName("settings_account_deletion_validated")
data class AnalyticsSettingsAccountDeletionValidatedEvent (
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
