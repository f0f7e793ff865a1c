/*
 * setPermissionDelegate stores a FeedListPresenter, unchecked, in the permissionDelegate field of
 * a MedicationRecordListFragment.
 */
package com.dranonor.android.module.medicationrecord.list;

import app.util2.FeedListPresenter;

public final class MedicationRecordTabScreenMembersInjector {
  public static void setPermissionDelegate(MedicationRecordListFragment instance,
      FeedListPresenter permissionDelegate) {
    instance.permissionDelegate = permissionDelegate;
  }
}
