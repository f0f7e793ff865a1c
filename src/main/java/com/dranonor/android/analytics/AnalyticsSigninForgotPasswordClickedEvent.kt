/*
 * Describes a forgot-password click on sign-in, recording under number_of_attempt_before an
 * attempt count supplied by the caller.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("signin_forgot_password_clicked")
data class AnalyticsSigninForgotPasswordClickedEvent(
    @TrackedProperty("number_of_attempt_before") val numberOfAttemptBefore: Int,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Returns null for any properties, so no alias name is produced, and hasAlias is false as
     * well.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
