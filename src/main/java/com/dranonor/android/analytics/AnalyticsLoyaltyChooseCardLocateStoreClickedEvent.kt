/*
 * Defines the loyalty_choose_card_locate_store_clicked event with no tracked properties.
 * noProperty has no annotation and defaults to true, because a Kotlin data class needs at least
 * one constructor parameter. The flags turn off the alias and AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("loyalty_choose_card_locate_store_clicked")
data class AnalyticsLoyaltyChooseCardLocateStoreClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
