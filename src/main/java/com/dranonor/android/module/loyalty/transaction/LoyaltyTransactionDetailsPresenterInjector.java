/*
 * Assigns a LoyaltyProvider straight into the loyaltyProvider field of a
 * LoyaltyTransactionDetailsPresenterImpl, so an injection component can supply it after
 * construction.
 */
package com.dranonor.android.module.loyalty.transaction;

import com.dranonor.android.network.providers.LoyaltyProvider;

public final class LoyaltyTransactionDetailsPresenterInjector {
  public static void setLoyaltyProvider(LoyaltyTransactionDetailsPresenterImpl instance,
      LoyaltyProvider loyaltyProvider) {
    instance.loyaltyProvider = loyaltyProvider;
  }
}
