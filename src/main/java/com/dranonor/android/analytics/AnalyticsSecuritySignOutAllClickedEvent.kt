/*
 * Analytics event for the security sign-out-all click, recording isKeepMeSignIn under the key
 * is_keep_me_sign_in; no alias, Amplitude and Firebase on, AppsFlyer off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("security_sign_out_all_clicked")
data class AnalyticsSecuritySignOutAllClickedEvent(
    @property:TrackedProperty("is_keep_me_sign_in")
    val isKeepMeSignIn: Boolean
): BaseAnalyticsEvent() {
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val hasAlias: Boolean
        get() = false
    /**
     * AppsFlyer is off while isEnabled stays true, so the event remains active and only this flag
     * is turned off.
     */
    override val isAppsFlyerEnabled: Boolean
        get() = false
    override val isEnabled: Boolean
        get() = true
    override val isAmplitudeEnabled: Boolean
        get() = true
    override val isFirebaseEnabled: Boolean
        get() = true
}
