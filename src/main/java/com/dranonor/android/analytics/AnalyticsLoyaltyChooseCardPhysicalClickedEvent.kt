/*
 * An analytics event for loyalty_choose_card_physical_clicked with no payload, whose enabled flags
 * are true for the general, Amplitude and Firebase switches.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("loyalty_choose_card_physical_clicked")
data class AnalyticsLoyaltyChooseCardPhysicalClickedEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = false

    override fun buildAliasEventName(
        properties: HashMap<String, Any>,
    ): String? = null

    /**
     * AppsFlyer is the only enabled switch set to false here; the other three are true.
     */
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
}
