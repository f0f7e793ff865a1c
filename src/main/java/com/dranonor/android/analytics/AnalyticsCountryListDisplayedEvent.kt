/*
 * Tracks "country_list_displayed" with an optional screen name and the same constant flags as the
 * other events here.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * screenName defaults to null, so AnalyticsCountryListDisplayedEvent() is valid when no screen is
 * passed.
 */
@TrackedName("country_list_displayed")
data class AnalyticsCountryListDisplayedEvent(
    @property:TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null
) : BaseAnalyticsEvent() {
    override val isAppsFlyerEnabled: Boolean
        get() = false
    override val hasAlias: Boolean
        get() = false
    override val isEnabled: Boolean
        get() = true
    override val isAmplitudeEnabled: Boolean
        get() = true
    override val isFirebaseEnabled: Boolean
        get() = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
