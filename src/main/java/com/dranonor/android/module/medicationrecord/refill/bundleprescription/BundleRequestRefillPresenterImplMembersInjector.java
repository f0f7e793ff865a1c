/*
 * One static setter that stores a prescription provider in a BundleRequestRefillPresenterImpl's
 * medicationRecordProvider field, with no null check and overwriting any earlier value.
 */
package com.dranonor.android.module.medicationrecord.refill.bundleprescription;

import com.dranonor.android.network.providers.PrescriptionProvider;

public final class BundleRequestRefillPresenterImplMembersInjector {
  public static void setMedicationRecordProvider(BundleRequestRefillPresenterImpl instance,
      PrescriptionProvider medicationRecordProvider) {
    instance.medicationRecordProvider = medicationRecordProvider;
  }
}
