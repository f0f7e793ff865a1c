/*
 * Compares loyalty offers by ascending rank, the same ordering that OfferSortComparator uses.
 */
package com.dranonor.android.module.loyalty.offers

import com.dranonor.android.network.model.loyalty.LoyaltyOffer

/** 排序 */
class OfferSortComparatorAlt : Comparator<LoyaltyOffer> {
    override fun compare(o1: LoyaltyOffer, o2: LoyaltyOffer): Int {
        return compareValues(o1.rank, o2.rank)
    }
}
