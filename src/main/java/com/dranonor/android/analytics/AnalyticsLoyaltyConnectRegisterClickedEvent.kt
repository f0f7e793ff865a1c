/*
 * An analytics event for loyalty_connect_register_clicked with no payload and no alias, whose four
 * enabled flags are all false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("loyalty_connect_register_clicked")
data class AnalyticsLoyaltyConnectRegisterClickedEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = false

    override fun buildAliasEventName(
        properties: HashMap<String, Any>,
    ): String? = null

    override val isAmplitudeEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
}
