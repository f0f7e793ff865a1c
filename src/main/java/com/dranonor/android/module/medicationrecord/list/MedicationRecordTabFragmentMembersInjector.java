/*
 * Static setters that put SharedPreferences and a user profile manager into a
 * MedicationRecordTabFragment. Each is one unchecked assignment, so the order is free and a repeat
 * call overwrites.
 */
package com.dranonor.android.module.medicationrecord.list;

import android.content.SharedPreferences;

import app.banner.UserProfileManager;

public final class MedicationRecordTabFragmentMembersInjector {
  public static void setSharedPreferences(MedicationRecordTabFragment instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void setUserProfileManager(MedicationRecordTabFragment instance,
      UserProfileManager userProfileManager) {
    instance.userProfileManager = userProfileManager;
  }
}
