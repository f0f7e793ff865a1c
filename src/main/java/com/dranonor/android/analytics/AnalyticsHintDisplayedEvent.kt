/*
 * Declares the hint_displayed event, which records which hint was shown on which screen, as
 * optional enums under their property names.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("hint_displayed")
data class AnalyticsHintDisplayedEvent(
    @TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null,
    @TrackedProperty("hint_name")
    val hintName: AnalyticsHintNameEnum? = null
) : BaseAnalyticsEvent() {
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val hasAlias = false

    override val isEnabled = true
    override val isAppsFlyerEnabled = false
    override val isFirebaseEnabled = true
    override val isAmplitudeEnabled = true
}
