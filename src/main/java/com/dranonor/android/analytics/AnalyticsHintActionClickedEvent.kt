/*
 * Declares the hint_action_clicked event, which records the screen, the hint and the action taken,
 * each as an optional enum under its own property name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("hint_action_clicked")
data class AnalyticsHintActionClickedEvent(
    @TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null,
    @TrackedProperty("hint_name")
    val hintName: AnalyticsHintNameEnum? = null,
    @TrackedProperty("hint_action_name")
    val hintActionName: AnalyticsHintActionNameEnum? = null
) : BaseAnalyticsEvent() {
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val hasAlias = false

    override val isEnabled = true
    override val isAppsFlyerEnabled = false
    override val isFirebaseEnabled = true
    override val isAmplitudeEnabled = true
}
