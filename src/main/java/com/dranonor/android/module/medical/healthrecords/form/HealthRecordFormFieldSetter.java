/*
 * Supplies a UserProfileManager to a MedicationStatementFormFragment by writing its
 * userProfileManager field from outside the fragment.
 */
package com.dranonor.android.module.medical.healthrecords.form;

import app.banner.UserProfileManager;

public final class HealthRecordFormFieldSetter {
  public static void setUserProfileManager(MedicationStatementFormFragment instance,
      UserProfileManager userProfileManager) {
    instance.userProfileManager = userProfileManager;
  }
}
