/*
 * Enumerates three loyalty offer image usages: carousel, list and detail.
 */
package com.dranonor.android.module.loyalty

enum class LoyaltyOfferImageUsage {
    CAROUSEL, LIST, DETAIL
}
