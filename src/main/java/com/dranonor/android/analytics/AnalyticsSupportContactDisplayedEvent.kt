/*
 * Records that the support contact screen was shown, as an analytics event whose optional screen
 * name defaults to null.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("support_contact_displayed")
data class AnalyticsSupportContactDisplayedEvent(
    @TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null
) : BaseAnalyticsEvent() {
    /**
     * No alias is built, and the flags match the close-click event, with AppsFlyer off.
     */
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = true
}
