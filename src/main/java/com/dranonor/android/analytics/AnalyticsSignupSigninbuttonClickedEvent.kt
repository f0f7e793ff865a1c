/*
 * Models a sign-up screen event for the sign-in button that has no tracked properties, with the
 * Amplitude and Firebase flags on.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("signup_signinbutton_clicked")
data class AnalyticsSignupSigninbuttonClickedEvent(
    val noProperty: Boolean = true
):BaseAnalyticsEvent() {
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true

    override val hasAlias: Boolean = false
    override val isFirebaseEnabled: Boolean = true
    /**
     * AppsFlyer stays off, and the alias is off with a null alias name.
     */
    override val isAppsFlyerEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
