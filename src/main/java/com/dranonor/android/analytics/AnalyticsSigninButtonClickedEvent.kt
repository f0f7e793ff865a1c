/*
 * Describes a sign-in button press with its outcome: validation errors, the keep-signed-in choice,
 * a count, success, and an optional API error reason and third-party OAuth client.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("signin_button_clicked")
data class AnalyticsSigninButtonClickedEvent(
    @TrackedProperty("errors") val errors: Array<AnalyticsErrorsEnum>,
    @TrackedProperty("is_keep_me_sign_in") val isKeepMeSignIn: Boolean,
    @TrackedProperty("count") val count: Int,
    @TrackedProperty("is_success") val isSuccess: Boolean,
    @TrackedProperty("api_error_reason") val apiErrorReason: String? = null,
    @TrackedProperty("oauth_third_party_client") val oauthThirdPartyClient: String? = null,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    /**
     * AppsFlyer is the only provider flag disabled here.
     */
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
