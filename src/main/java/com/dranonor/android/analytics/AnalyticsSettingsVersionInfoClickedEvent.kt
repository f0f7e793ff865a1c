/*
 * Models a click on version info in settings as an analytics event, switched on overall and for
 * Amplitude and Firebase, with AppsFlyer and aliasing off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("settings_version_info_clicked")
data class AnalyticsSettingsVersionInfoClickedEvent(
    val noProperty : Boolean = true
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Returns null whatever properties are given, matching hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
