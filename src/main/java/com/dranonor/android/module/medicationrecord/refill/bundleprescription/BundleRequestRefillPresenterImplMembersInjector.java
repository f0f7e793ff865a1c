package com.dranonor.android.module.medicationrecord.refill.bundleprescription;

import com.dranonor.android.network.providers.MedicationRecordProvider;

/**
 * Single setter that assigns the record provider to the bundle refill presenter.
 */
public final class BundleRequestRefillPresenterImplMembersInjector {
  public static void setMedicationRecordProvider(BundleRequestRefillPresenterImpl instance,
      MedicationRecordProvider medicationRecordProvider) {
    instance.medicationRecordProvider = medicationRecordProvider;
  }
}
