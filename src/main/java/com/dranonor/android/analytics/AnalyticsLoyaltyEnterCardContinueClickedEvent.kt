/*
 * Defines the loyalty enter-card continue click event, whose errors, count and success flag are
 * tagged with the property keys they are tracked under.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("loyalty_enter_card_continue_clicked")
data class AnalyticsLoyaltyEnterCardContinueClickedEvent(
    @TrackedProperty("errors")
    val errors: Array<AnalyticsErrorsEnum>,
    @TrackedProperty("count")
    val count: Int,
    @TrackedProperty("is_success")
    val isSuccess: Boolean
) : BaseAnalyticsEvent() {

    /**
     * No alias name is produced: hasAlias is false and buildAliasEventName returns null.
     */
    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = true

    override val isAmplitudeEnabled: Boolean = true

    override val isFirebaseEnabled: Boolean = true

    override val isAppsFlyerEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
