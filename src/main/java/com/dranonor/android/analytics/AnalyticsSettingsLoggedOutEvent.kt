/*
 * Models a settings logout as an event with one is_keep_me_sign_in Boolean, enabled for Amplitude
 * and Firebase but not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("settings_logged_out")
data class AnalyticsSettingsLoggedOutEvent(
    @TrackedProperty("is_keep_me_sign_in")
    val isKeepMeSignIn: Boolean
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    /**
     * Returns null regardless of the properties, in line with hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
