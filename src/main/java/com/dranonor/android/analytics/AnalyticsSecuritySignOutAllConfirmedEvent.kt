/*
 * Declares the security_sign_out_all_confirmed analytics event with a single boolean property; the
 * Amplitude and Firebase flags are true, while the AppsFlyer and alias flags are false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

import java.util.HashMap

@TrackedName("security_sign_out_all_confirmed")
data class AnalyticsSecuritySignOutAllConfirmedEvent(
    @TrackedProperty("is_keep_me_sign_in")
    val isKeepMeSignIn: Boolean
): BaseAnalyticsEvent() {
    override val hasAlias: Boolean
        get() = false

    /**
     * Always returns null, which matches hasAlias being false, so no alias name is built from the
     * properties.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

    override val isAppsFlyerEnabled: Boolean
        get() = false

    override val isEnabled: Boolean = true

    override val isAmplitudeEnabled: Boolean = true

    override val isFirebaseEnabled: Boolean = true
}
