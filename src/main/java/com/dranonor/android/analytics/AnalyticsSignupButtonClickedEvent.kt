/*
 * Models the outcome of a sign-up attempt: success, count, errors, the keep-signed-in choice, and
 * optional newsletter and API error values, each under its tracked key.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("signup_button_clicked")
data class AnalyticsSignupButtonClickedEvent(
    @TrackedProperty("api_error_reason")
    val apiErrorReason: String? = null,
    @TrackedProperty("is_keep_me_sign_in")
    val isKeepMeSignIn: Boolean,
    @TrackedProperty("count")
    val count: Int,
    @TrackedProperty("errors")
    val errors: Array<AnalyticsErrorsEnum>,
    @TrackedProperty("is_success")
    val isSuccess: Boolean,
    @TrackedProperty("is_newsletter_opted_in")
    val isNewsletterOptedIn: Boolean? = null
):BaseAnalyticsEvent() {
    /**
     * Every channel flag is on for this event, AppsFlyer included.
     */
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = true

    override val hasAlias: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
