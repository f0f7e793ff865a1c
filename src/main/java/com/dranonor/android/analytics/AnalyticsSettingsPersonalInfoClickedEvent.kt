/*
 * Models a click on personal info in settings as a fixed analytics event, switched on overall and
 * for Amplitude and Firebase, with AppsFlyer and aliasing off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("settings_personal_info_clicked")
data class AnalyticsSettingsPersonalInfoClickedEvent(
    val noProperty : Boolean = true
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Always null, in line with hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
