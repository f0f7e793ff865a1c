/*
 * Defines the loyalty offer pick click event, which tracks an optional screen name and a required
 * offer type; it is enabled for every destination and has an alias built from the offer type.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

import java.util.HashMap

import app.util2.formatPattern

@TrackedName("loyalty_offer_pick_clicked")
data class AnalyticsLoyaltyOfferPickClickedEvent(
    @TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null,
    @TrackedProperty("offer_type")
    val offerType: AnalyticsOfferTypeEnum
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = true
    override val isEnabled: Boolean = true

    override val isAmplitudeEnabled: Boolean = true

    override val isFirebaseEnabled: Boolean = true

    override val isAppsFlyerEnabled: Boolean = true

    /**
     * The offer_type entry's string form is the argument to the alias pattern; when the map lacks
     * that key, null is returned.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return properties["offer_type"]?.let {
            "loyalty_{0}_offer_pick_clicked".formatPattern(it.toString())
        }
    }
}
