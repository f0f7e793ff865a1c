/*
 * Describes a permission-system-displayed event with the same optional screen and permission names
 * and the same fixed flag values as the settings-displayed event. Only the tracked name differs.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("permission_system_displayed")
data class AnalyticsPermissionSystemDisplayedEvent(
    @TrackedProperty("screen_name") val screenName: AnalyticsScreenNameEnum? = null,
    @TrackedProperty("permission_name") val permissionName: AnalyticsPermissionNameEnum? = null,
) : BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isAmplitudeEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Always null; the properties map is not read.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
