/*
 * Static helpers that write an ExperienceRepository and a UserProfileManager straight into fields
 * of a SupportContactFragment, replacing whatever those fields held before.
 */
package com.dranonor.android.module.support.contact;

import app.banner.ExperienceRepository;
import app.banner.UserProfileManager;

public final class SupportContactMembersInjector {
  public static void injectTracker(
      SupportContactFragment instance, ExperienceRepository bffExperienceManager) {
    instance.bffExperienceManager = bffExperienceManager;
  }

  public static void injectUserProfileManager(
      SupportContactFragment instance, UserProfileManager userProfileManager) {
    instance.resourceProvider = userProfileManager;
  }
}
