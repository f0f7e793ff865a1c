/*
 * Defines the permission_introduction_displayed event, which mirrors the closed event without
 * isAccepted. Permission and screen are optional, and its flags leave AppsFlyer off and aliasing
 * disabled.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("permission_introduction_displayed")
data class AnalyticsPermissionIntroductionDisplayedEvent(
    @TrackedProperty("permission_name") val permissionName: AnalyticsPermissionNameEnum? = null,
    @TrackedProperty("screen_name") val screenName: AnalyticsScreenNameEnum? = null
) : BaseAnalyticsEvent() {

    override val hasAlias = false

    override val isEnabled = true

    override val isAppsFlyerEnabled = false

    override val isAmplitudeEnabled = true

    override val isFirebaseEnabled = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
