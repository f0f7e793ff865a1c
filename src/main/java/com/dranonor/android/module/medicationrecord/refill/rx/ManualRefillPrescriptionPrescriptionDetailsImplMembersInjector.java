package com.dranonor.android.module.medicationrecord.refill.rx;

import com.dranonor.android.network.providers.MedicationRecordProvider;

/**
 * Single setter that assigns the record provider to the manual refill details object.
 */
public final class ManualRefillPrescriptionPrescriptionDetailsImplMembersInjector {
  public static void setMedicationRecordProvider(
      ManualRefillPrescriptionPrescriptionDetailsImpl instance,
      MedicationRecordProvider medicationRecordProvider) {
    instance.medicationRecordProvider = medicationRecordProvider;
  }
}
