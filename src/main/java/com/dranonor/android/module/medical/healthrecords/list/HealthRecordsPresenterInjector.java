/*
 * Assigns a HealthRecordProvider to the healthRecordProvider field of a
 * HealthRecordsPresenterImpl, so an injector can supply it after the presenter exists.
 */
package com.dranonor.android.module.medical.healthrecords.list;

import com.dranonor.android.network.providers.HealthRecordProvider;

public final class HealthRecordsPresenterInjector {
  public static void setHealthRecordProvider(HealthRecordsPresenterImpl instance,
      HealthRecordProvider healthRecordProvider) {
    instance.healthRecordProvider = healthRecordProvider;
  }
}
