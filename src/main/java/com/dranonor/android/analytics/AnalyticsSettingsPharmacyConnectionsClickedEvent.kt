/*
 * Models a click on pharmacy connections in settings as an analytics event, switched on overall
 * and for Amplitude and Firebase but not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("settings_pharmacy_connections_clicked")
data class AnalyticsSettingsPharmacyConnectionsClickedEvent(
    val noProperty : Boolean = true
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * No alias name is built; hasAlias above is false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
