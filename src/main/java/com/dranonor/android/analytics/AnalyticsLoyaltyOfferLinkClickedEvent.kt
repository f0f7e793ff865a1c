/*
 * Defines the loyalty offer link click event, which has no tracked properties and is enabled for
 * Amplitude and Firebase but not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

import java.util.HashMap

/**
 * noProperty is untagged and only meets the data class parameter requirement.
 */
@TrackedName("loyalty_offer_link_clicked")
data class AnalyticsLoyaltyOfferLinkClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = true

    override val isAmplitudeEnabled: Boolean = true

    override val isFirebaseEnabled: Boolean = true

    override val isAppsFlyerEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
