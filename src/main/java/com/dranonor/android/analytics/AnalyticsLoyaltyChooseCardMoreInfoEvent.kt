/*
 * An analytics event with no data of its own, tagged with the name loyalty_choose_card_more_info,
 * whose overrides turn AppsFlyer off and leave the other three enabled flags on.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("loyalty_choose_card_more_info")
data class AnalyticsLoyaltyChooseCardMoreInfoEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = false

    /**
     * Always returns null, whatever the properties map holds, which matches hasAlias being false.
     */
    override fun buildAliasEventName(
        properties: HashMap<String, Any>,
    ): String? = null

    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
}
