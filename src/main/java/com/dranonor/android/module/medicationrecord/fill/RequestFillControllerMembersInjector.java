/*
 * Static setters that place an experience repository and a user profile manager in a
 * RequestFillController's fields. Each one only assigns its argument, null included, and does not
 * depend on the other having run.
 */
package com.dranonor.android.module.medicationrecord.fill;

import app.banner.ExperienceRepository;
import app.banner.UserProfileManager;

public final class RequestFillControllerMembersInjector {
  public static void setBffExperienceManager(RequestFillController instance,
      ExperienceRepository bffExperienceManager) {
    instance.bffExperienceManager = bffExperienceManager;
  }

  public static void setUserProfileManager(RequestFillController instance,
      UserProfileManager userProfileManager) {
    instance.userProfileManager = userProfileManager;
  }
}
