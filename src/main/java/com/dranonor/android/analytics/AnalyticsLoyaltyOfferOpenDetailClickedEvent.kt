/*
 * Defines the loyalty offer open-detail click event, which tracks screen, offer type and an
 * optional offer id; it is enabled for every destination and has an alias derived from the offer
 * type.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

import java.util.HashMap

import app.util2.formatPattern

@TrackedName("loyalty_offer_open_detail_clicked")
data class AnalyticsLoyaltyOfferOpenDetailClickedEvent(
    @TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null,
    @TrackedProperty("offer_type")
    val offerType: AnalyticsOfferTypeEnum,
    @TrackedProperty("offer_id")
    val offerId: String? = null
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = true
    override val isEnabled: Boolean = true

    override val isAmplitudeEnabled: Boolean = true

    override val isFirebaseEnabled: Boolean = true

    override val isAppsFlyerEnabled: Boolean = true

    /**
     * The offer_type entry's string form is the argument to the alias pattern; when the map lacks
     * that key, let is skipped and null is returned.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return properties["offer_type"]?.let {
            "loyalty_{0}_open_detail_clicked".formatPattern(it.toString())
        }
    }
}
