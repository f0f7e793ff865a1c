/*
 * Static setters that place an experience repository and a user profile manager in a
 * RequestRefillController's fields. Each one only assigns its argument, null included, and does
 * not depend on the other having run.
 */
package com.dranonor.android.module.medicationrecord.refill;

import app.banner.ExperienceRepository;
import app.banner.UserProfileManager;

public final class RequestRefillControllerMembersInjector {
  public static void setBffExperienceManager(RequestRefillController instance,
      ExperienceRepository bffExperienceManager) {
    instance.bffExperienceManager = bffExperienceManager;
  }

  public static void setUserProfileManager(RequestRefillController instance,
      UserProfileManager userProfileManager) {
    instance.userProfileManager = userProfileManager;
  }
}
