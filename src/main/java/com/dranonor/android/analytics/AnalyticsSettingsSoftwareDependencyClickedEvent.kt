/*
 * Models a click on software dependencies in settings as an analytics event, switched on overall
 * and for Amplitude and Firebase, not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("settings_software_dependency_clicked")
data class AnalyticsSettingsSoftwareDependencyClickedEvent(
    val noProperty : Boolean = true
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * The properties map is ignored and null returned, since this event has no alias.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
