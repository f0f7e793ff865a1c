/*
 * A single static setter that writes a prescription provider into the medicationRecordProvider
 * field of a MedicationRecordListPresenterImpl, replacing any earlier value without checks.
 */
package com.dranonor.android.module.medicationrecord.list;

import com.dranonor.android.network.providers.PrescriptionProvider;

public final class MedicationRecordListPresenterImplMembersInjector {
  public static void setMedicationRecordProvider(MedicationRecordListPresenterImpl instance,
      PrescriptionProvider medicationRecordProvider) {
    instance.medicationRecordProvider = medicationRecordProvider;
  }
}
