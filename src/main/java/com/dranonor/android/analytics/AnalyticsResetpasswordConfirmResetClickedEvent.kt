/*
 * Analytics event for the reset-password confirm reset click, with the same flags as the
 * done-click event: no alias, Amplitude and Firebase on, AppsFlyer off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("resetpassword_confirm_reset_clicked")
data class AnalyticsResetpasswordConfirmResetClickedEvent(
    val noProperty: Boolean = true
): BaseAnalyticsEvent() {
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val hasAlias: Boolean
        get() = false
    override val isAppsFlyerEnabled: Boolean
        get() = false
    override val isEnabled: Boolean
        get() = true
    override val isAmplitudeEnabled: Boolean
        get() = true
    override val isFirebaseEnabled: Boolean
        get() = true
}
