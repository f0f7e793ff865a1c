/*
 * Three static setters put an ExperienceRepository, a SharedPreferences instance and a
 * UserProfileManager into the matching fields of a HealthProfileFragment. Each setter only
 * assigns, so the calls may come in any order, and a repeated call replaces the earlier value.
 */
package com.dranonor.android.module.medical.profile.healthprofile;

import android.content.SharedPreferences;

import app.banner.ExperienceRepository;
import app.banner.UserProfileManager;

public final class HealthProfileFragmentInjector {
  public static void setBffExperienceManager(HealthProfileFragment instance,
      ExperienceRepository bffExperienceManager) {
    instance.bffExperienceManager = bffExperienceManager;
  }

  public static void setSharedPrefs(HealthProfileFragment instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void setUserProfileManager(HealthProfileFragment instance,
      UserProfileManager userProfileManager) {
    instance.userProfileManager = userProfileManager;
  }
}
