/*
 * Sealed base for the row types shown in the loyalty offer list.
 */
package com.dranonor.android.module.loyalty.offers

sealed class LoyaltyOfferItem
