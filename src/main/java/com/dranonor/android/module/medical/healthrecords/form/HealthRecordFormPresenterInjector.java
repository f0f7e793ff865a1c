/*
 * Writes a HealthRecordProvider into the provider field of a HealthRecordFormPresenterImpl after
 * construction.
 */
package com.dranonor.android.module.medical.healthrecords.form;

import com.dranonor.android.network.providers.HealthRecordProvider;

public final class HealthRecordFormPresenterInjector {
  public static void setProvider(HealthRecordFormPresenterImpl instance,
      HealthRecordProvider provider) {
    instance.provider = provider;
  }
}
