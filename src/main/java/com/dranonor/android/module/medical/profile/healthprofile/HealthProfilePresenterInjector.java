/*
 * Two static setters write a FileProvider and a UserProfileProvider into the fileProvider and
 * profileProvider fields of HealthProfilePresenterImpl; they are independent, so either may be
 * called first.
 */
package com.dranonor.android.module.medical.profile.healthprofile;

import com.dranonor.android.network.providers.FileProvider;

import com.dranonor.android.network.providers.UserProfileProvider;

public final class HealthProfilePresenterInjector {
  public static void setFileProvider(HealthProfilePresenterImpl instance, FileProvider fileProvider) {
    instance.fileProvider = fileProvider;
  }

  public static void setProfileProvider(HealthProfilePresenterImpl instance,
      UserProfileProvider profileProvider) {
    instance.profileProvider = profileProvider;
  }
}
