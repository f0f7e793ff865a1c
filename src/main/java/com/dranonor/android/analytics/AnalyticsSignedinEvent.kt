/*
 * Describes a completed sign-in, recording under is_keep_me_sign_in whether the user chose to stay
 * signed in.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("signedin")
data class AnalyticsSignedinEvent(
    @TrackedProperty("is_keep_me_sign_in")
    val isKeepMeSignIn: Boolean,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    /**
     * AppsFlyer is the only provider flag turned off; the event is enabled for Amplitude and
     * Firebase.
     */
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
