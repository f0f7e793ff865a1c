/*
 * Models a settings app unit change as an event carrying two enum values, unit_name and
 * unit_new_value, with Amplitude and Firebase enabled, AppsFlyer disabled and no alias.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("settings_app_unit_changed")
data class AnalyticsSettingsAppUnitChangedEvent(
    @TrackedProperty("unit_name")
    val unitName: AnalyticsUnitNameEnum,
    @TrackedProperty("unit_new_value")
    val unitNewValue: AnalyticsUnitNewValueEnum
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    /**
     * Returns null for any properties, in line with hasAlias.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
