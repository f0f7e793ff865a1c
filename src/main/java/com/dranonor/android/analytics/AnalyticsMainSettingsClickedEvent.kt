/*
 * Describes the main settings click as an analytics event named main_settings_clicked, carrying no
 * tracked property and building no alias name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("main_settings_clicked")
data class AnalyticsMainSettingsClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    /**
     * Unlike Amplitude and Firebase, AppsFlyer is switched off for this event.
     */
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
