package com.dranonor.android.module.thirdparty;

import app.banner.UserProfileManager;

/**
 * A single static helper that sets the controller's userProfileManager field, overwriting any
 * earlier value.
 */
public final class PersonInCareMismatchControllerInjector {
  public static void injectUserProfileManager(
      PersonInCareMismatchController instance, UserProfileManager userProfileManager) {
    instance.userProfileManager = userProfileManager;
  }
}
