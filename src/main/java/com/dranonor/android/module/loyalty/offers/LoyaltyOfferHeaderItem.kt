/*
 * A list row that starts a section; its optional context carries the owning tab.
 */
package com.dranonor.android.module.loyalty.offers

data class LoyaltyOfferHeaderItem(val context: Any? = null): LoyaltyOfferItem()
