/*
 * Defines the country_switched analytics event with the chosen country code and an optional screen
 * name; its flags enable it for Amplitude and Firebase but not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("country_switched")
data class AnalyticsCountrySwitchedEvent(
    @TrackedProperty("country_code")
    val countryCode: String,
    @TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null
) : BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isAppsFlyerEnabled = false
    override val isEnabled = true
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true

    /**
     * Returns null, which matches hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
