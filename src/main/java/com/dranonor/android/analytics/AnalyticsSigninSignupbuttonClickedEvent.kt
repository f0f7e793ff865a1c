/*
 * Models a sign-in screen event for the sign-up button that has no tracked properties, with the
 * Amplitude and Firebase flags on.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("signin_signupbutton_clicked")
data class AnalyticsSigninSignupbuttonClickedEvent(
    val noProperty: Boolean = true
):BaseAnalyticsEvent() {
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true

    override val hasAlias: Boolean = false
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
