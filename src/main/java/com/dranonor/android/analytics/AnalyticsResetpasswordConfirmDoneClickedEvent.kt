/*
 * Analytics event for the reset-password confirm done click; it carries no properties, gives no
 * alias name, and is enabled for Amplitude and Firebase but not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("resetpassword_confirm_done_clicked")
data class AnalyticsResetpasswordConfirmDoneClickedEvent(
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
