/*
 * Models a settings help and support click with no tracked properties, enabled for Amplitude and
 * Firebase, not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("settings_help_support_clicked")
data class AnalyticsSettingsHelpSupportClickedEvent(
    val noProperty: Boolean = true
): BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
