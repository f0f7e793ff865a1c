/*
 * An analytics event for loyalty_connect_login_clicked with no payload and no alias, whose four
 * enabled flags are all false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("loyalty_connect_login_clicked")
data class AnalyticsLoyaltyConnectLoginClickedEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = false

    override fun buildAliasEventName(
        properties: HashMap<String, Any>,
    ): String? = null

    override val isAmplitudeEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    /**
     * Unlike the choose-card events, isEnabled is false here, and every provider flag is false as
     * well.
     */
    override val isEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
}
