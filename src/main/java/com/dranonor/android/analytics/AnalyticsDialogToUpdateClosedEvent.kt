/*
 * Defines the dialog_to_update_closed event, which records the API status, the app status and
 * whether the user was redirected to the store. It is enabled for Amplitude and Firebase.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("dialog_to_update_closed")
data class AnalyticsDialogToUpdateClosedEvent(
    @TrackedProperty("api_status")
    val apiStatus: AnalyticsApiStatusEnum,
    @TrackedProperty("app_status")
    val appStatus: AnalyticsAppStatusEnum,
    @TrackedProperty("is_redirected_to_store")
    val isRedirectedToStore: Boolean
) : BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isAppsFlyerEnabled = false
    override val isEnabled = true
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true

    /**
     * No alias name is built, since hasAlias is false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
