/*
 * Describes a permission-settings-closed event as a data class whose three constructor values
 * carry tracked property keys. Its alias and destination flags are fixed members, so every
 * instance gets the same values.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("permission_settings_closed")
data class AnalyticsPermissionSettingsClosedEvent(
    @TrackedProperty("is_redirected_to_settings") val isRedirectedToSettings: Boolean,
    @TrackedProperty("permission_name") val permissionName: AnalyticsPermissionNameEnum? = null,
    @TrackedProperty("screen_name") val screenName: AnalyticsScreenNameEnum? = null,
) : BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isAmplitudeEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Ignores the given properties and always returns null, in line with hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
