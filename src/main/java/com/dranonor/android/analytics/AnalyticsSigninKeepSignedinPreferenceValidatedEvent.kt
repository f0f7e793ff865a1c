/*
 * Models the sign-in event that reports the keep-me-signed-in choice, with one tracked boolean
 * property.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("signin_keep_signedin_preference_validated")
data class AnalyticsSigninKeepSignedinPreferenceValidatedEvent(
    @TrackedProperty("is_keep_me_sign_in")
    val isKeepMeSignIn: Boolean
):BaseAnalyticsEvent() {
    /**
     * Only the enabled and Amplitude flags are on, while the Firebase, AppsFlyer and alias flags
     * stay off.
     */
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true

    override val hasAlias: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
