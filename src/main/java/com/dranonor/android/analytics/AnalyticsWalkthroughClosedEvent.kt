package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 *triggers when user closes the walkthrough
 * You can include following details:
 *
 * "time_spent": Time Spent on Walkthrough (number,  Time from opening the onboarding until closing)
 * "screen_name": Screen Name (ScreenName, Last open screen), default value is null
 * "is_completed": Is Completed (boolean, Determine if walkthrough was completed)
 */
@TrackedName("walkthrough_closed")
data class AnalyticsWalkthroughClosedEvent(
    @TrackedProperty("time_spent") val timeSpent: Int,
    @TrackedProperty("screen_name") val screenName: AnalyticsScreenNameEnum? = null,
    @TrackedProperty("is_completed") val isCompleted: Boolean
) : BaseAnalyticsEvent() {
    /**
     * Amplitude and Firebase receive this event and AppsFlyer does not; isEnabled gates all three.
     */
    override val isEnabled = true
    override val isAppsFlyerEnabled = false
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    /**
     * With hasAlias false, buildAliasEventName returns null and no alias name is built.
     */
    override val hasAlias = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
