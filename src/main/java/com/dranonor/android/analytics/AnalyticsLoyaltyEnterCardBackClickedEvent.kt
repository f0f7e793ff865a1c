/*
 * An analytics event for loyalty_enter_card_back_clicked with no payload and no alias, with the
 * general, Amplitude and Firebase flags on and AppsFlyer off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("loyalty_enter_card_back_clicked")
data class AnalyticsLoyaltyEnterCardBackClickedEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = false

    /**
     * Returns null for any properties map, so no alias name is ever built.
     */
    override fun buildAliasEventName(
        properties: HashMap<String, Any>,
    ): String? = null

    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
}
