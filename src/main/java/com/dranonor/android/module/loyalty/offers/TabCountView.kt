/*
 * Receives tab counts from LoyaltyOfferTabPresenter; LoyaltyOfferTabFragment ignores a null count.
 */
package com.dranonor.android.module.loyalty.offers

interface TabCountView {
  fun updateCount(count: LoyaltyTargetedOfferCount?)
}
