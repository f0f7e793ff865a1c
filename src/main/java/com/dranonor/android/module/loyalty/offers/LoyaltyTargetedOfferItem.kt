/*
 * Wraps one LoyaltyOffer with its list section data for the offer list.
 * LoyaltyOfferViewHolder.bind reads only the offer.
 */
package com.dranonor.android.module.loyalty.offers

import com.dranonor.android.network.model.loyalty.LoyaltyOffer

data class LoyaltyTargetedOfferItem(val offer: LoyaltyOffer,
                                    val totalItemCount: Int,
                                    val sectionIdentifier: Int,
                                    val sectionTitle: String?,
                                    val context: Any?) : LoyaltyOfferItem() {
}
