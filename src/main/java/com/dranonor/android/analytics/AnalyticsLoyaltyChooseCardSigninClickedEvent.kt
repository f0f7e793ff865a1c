/*
 * An analytics event for loyalty_choose_card_signin_clicked with no payload and no alias, where
 * only the AppsFlyer enabled flag is false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("loyalty_choose_card_signin_clicked")
data class AnalyticsLoyaltyChooseCardSigninClickedEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = false

    /**
     * Ignores the properties map and always returns null, since hasAlias is false.
     */
    override fun buildAliasEventName(
        properties: HashMap<String, Any>,
    ): String? = null

    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
}
