/*
 * Describes a click on a loyalty program in the rules screen and carries the program name under
 * program_name; it is flagged for Amplitude and Firebase but not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("loyalty_rules_program_clicked")
data class AnalyticsLoyaltyRulesProgramClickedEvent(
    @property:TrackedProperty("program_name")
    val programName: String,
) : BaseAnalyticsEvent() {
    override val isEnabled: Boolean = true
    override val hasAlias: Boolean = false
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
