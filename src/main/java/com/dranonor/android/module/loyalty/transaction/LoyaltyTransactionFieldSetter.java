/*
 * Writes an ExperienceRepository into the bffExperienceManager field of a
 * LoyaltyTransactionDetailsFragment, so the fragment receives it from outside its constructor.
 */
package com.dranonor.android.module.loyalty.transaction;

import app.banner.ExperienceRepository;

public final class LoyaltyTransactionFieldSetter {
  public static void setBffExperienceManager(LoyaltyTransactionDetailsFragment instance,
      ExperienceRepository bffExperienceManager) {
    instance.bffExperienceManager = bffExperienceManager;
  }
}
