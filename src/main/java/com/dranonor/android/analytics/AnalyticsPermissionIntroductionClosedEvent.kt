/*
 * Defines the permission_introduction_closed event, with the same flags as the other events here.
 * Permission and screen default to null.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("permission_introduction_closed")
data class AnalyticsPermissionIntroductionClosedEvent(
    @TrackedProperty("is_accepted") val isAccepted: Boolean,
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
