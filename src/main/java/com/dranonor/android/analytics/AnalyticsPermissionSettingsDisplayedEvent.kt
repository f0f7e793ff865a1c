/*
 * Describes a permission-settings-displayed event with optional screen and permission names, both
 * defaulting to null. The flags sit outside the constructor, so data class equality, copy and
 * toString never include them.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("permission_settings_displayed")
data class AnalyticsPermissionSettingsDisplayedEvent(
    @TrackedProperty("screen_name") val screenName: AnalyticsScreenNameEnum? = null,
    @TrackedProperty("permission_name") val permissionName: AnalyticsPermissionNameEnum? = null,
) : BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isAmplitudeEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
