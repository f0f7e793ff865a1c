/*
 * setUserProfileManager writes the given UserProfileManager, null included, into the
 * userProfileManager field of a BundleRequestRefillFragment.
 */
package com.dranonor.android.module.medicationrecord.refill.bundleprescription;

import app.banner.UserProfileManager;

public final class BundleRequestRefillScreenMembersInjector {
  public static void setUserProfileManager(BundleRequestRefillFragment instance,
      UserProfileManager userProfileManager) {
    instance.userProfileManager = userProfileManager;
  }
}
