/*
 * Puts a LoyaltyProvider into the loyaltyProvider field of a LoyaltyTransactionListPresenterImpl
 * through a single static assignment made after construction.
 */
package com.dranonor.android.module.loyalty.transactions;

import com.dranonor.android.network.providers.LoyaltyProvider;

public final class LoyaltyTransactionListPresenterInjector {
  public static void setLoyaltyProvider(LoyaltyTransactionListPresenterImpl instance,
      LoyaltyProvider loyaltyProvider) {
    instance.loyaltyProvider = loyaltyProvider;
  }
}
