/*
 * Models a settings legal click with no tracked properties, enabled for Amplitude and Firebase but
 * not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("settings_legal_clicked")
data class AnalyticsSettingsLegalClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
