/*
 * Describes a permission-status-changed event whose isActivated value is required even though it
 * follows two defaulted parameters. Callers that leave out the screen or permission name must
 * therefore pass isActivated by name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("permission_status_changed")
data class AnalyticsPermissionStatusChangedEvent(
    @TrackedProperty("screen_name") val screenName: AnalyticsScreenNameEnum? = null,
    @TrackedProperty("permission_name") val permissionName: AnalyticsPermissionNameEnum? = null,
    @TrackedProperty("is_activated") val isActivated: Boolean,
) : BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isAmplitudeEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Returns null whatever the properties hold, so no alias name is built.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
