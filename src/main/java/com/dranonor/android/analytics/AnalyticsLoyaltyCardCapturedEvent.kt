/*
 * Defines the loyalty_card_captured event, which requires a capture type enum reported under
 * loyalty_card_captured_type. The flag overrides are constants: no alias, AppsFlyer off, Amplitude
 * and Firebase on. buildAliasEventName returns null whatever properties it gets.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("loyalty_card_captured")
data class AnalyticsLoyaltyCardCapturedEvent(
    @TrackedProperty("loyalty_card_captured_type")
    val loyaltyCardCapturedType: AnalyticsLoyaltyCardCapturedTypeEnum
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
