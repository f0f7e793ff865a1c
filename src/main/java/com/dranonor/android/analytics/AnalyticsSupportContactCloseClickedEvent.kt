/*
 * Records a click on the support contact close control as an analytics event, carrying how many
 * attempts came before it.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("support_contact_close_clicked")
data class AnalyticsSupportContactCloseClickedEvent(
    @TrackedProperty("number_of_attempt_before")
    val numberOfAttemptBefore: Int
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    /**
     * AppsFlyer is the only one of the four flags set to false for this event.
     */
    override val isAppsFlyerEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = true
}
