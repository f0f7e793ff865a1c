/*
 * Records a maintenance mode change as the analytics event maintenance_mode_changed, tracking the
 * new enable state and, optionally, the screen where it happened.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("maintenance_mode_changed")
data class AnalyticsMaintenanceModeChangedEvent(
    @property:TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null,
    @property:TrackedProperty("is_enable")
    val isEnable: Boolean
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
