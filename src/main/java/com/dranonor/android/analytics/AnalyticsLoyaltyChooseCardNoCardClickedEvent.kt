/*
 * An analytics event for loyalty_choose_card_no_card_clicked that carries no payload, declares no
 * alias, and sets each enabled flag to true except the AppsFlyer one.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("loyalty_choose_card_no_card_clicked")
data class AnalyticsLoyaltyChooseCardNoCardClickedEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = false

    override fun buildAliasEventName(
        properties: HashMap<String, Any>,
    ): String? = null

    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
}
