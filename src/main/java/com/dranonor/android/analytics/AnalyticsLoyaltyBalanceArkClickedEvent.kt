/*
 * Defines the loyalty_balance_ark_clicked event with an optional screen name under screen_name
 * that defaults to null. The flags are constants: no alias, AppsFlyer off, Amplitude and Firebase
 * on. buildAliasEventName returns null for any input.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("loyalty_balance_ark_clicked")
data class AnalyticsLoyaltyBalanceArkClickedEvent(
    @TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
