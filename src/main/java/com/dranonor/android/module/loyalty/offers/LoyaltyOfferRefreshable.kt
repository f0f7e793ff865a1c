/*
 * Declares a single refresh() operation for loyalty offer components.
 */
package com.dranonor.android.module.loyalty.offers

interface LoyaltyOfferRefreshable {
    fun refresh()
}
