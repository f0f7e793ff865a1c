/*
 * Defines the dialog_to_update_displayed event with app and API status properties; its constant
 * flags enable it for Amplitude and Firebase but not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("dialog_to_update_displayed")
data class AnalyticsDialogToUpdateDisplayedEvent(
    @TrackedProperty("app_status") val appStatus: AnalyticsAppStatusEnum,
    @TrackedProperty("api_status") val apiStatus: AnalyticsApiStatusEnum
) : BaseAnalyticsEvent() {

    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    /**
     * Returns null for any properties, consistent with hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }

    override val hasAlias: Boolean = false

}
