/*
 * Models a sign-up screen event for taps on the terms that has no tracked properties, with the
 * Amplitude and Firebase flags on and AppsFlyer off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("signup_terms_clicked")
data class AnalyticsSignupTermsClickedEvent (
    val noProperty: Boolean = true
):BaseAnalyticsEvent() {
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true

    override val hasAlias: Boolean = false
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
