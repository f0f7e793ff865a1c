/*
 * Models a settings account popup deletion click as an event carrying one is_accepted Boolean,
 * with flags turning Amplitude and Firebase on and AppsFlyer off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("settings_account_popup_deletion_clicked")
data class AnalyticsSettingsAccountPopupDeletionClickedEvent(
    @TrackedProperty("is_accepted")
    val isAccepted: Boolean
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    /**
     * Ignores the properties and gives no alias name, matching hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
