/*
 * Sets the bffExperienceManager field of a LoyaltyTransactionListFragment to the given
 * ExperienceRepository, letting an injector fill it after creation.
 */
package com.dranonor.android.module.loyalty.transactions;

import app.banner.ExperienceRepository;

public final class LoyaltyTransactionsFieldSetter {
  public static void setBffExperienceManager(LoyaltyTransactionListFragment instance,
      ExperienceRepository bffExperienceManager) {
    instance.bffExperienceManager = bffExperienceManager;
  }
}
