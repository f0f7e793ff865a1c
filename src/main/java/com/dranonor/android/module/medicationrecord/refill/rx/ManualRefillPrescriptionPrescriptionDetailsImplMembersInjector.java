/*
 * One static setter that assigns a prescription provider to the medicationRecordProvider field of
 * a ManualRefillPrescriptionPrescriptionDetailsImpl. The value is stored unchecked and replaces
 * any earlier one.
 */
package com.dranonor.android.module.medicationrecord.refill.rx;

import com.dranonor.android.network.providers.PrescriptionProvider;

public final class ManualRefillPrescriptionPrescriptionDetailsImplMembersInjector {
  public static void setMedicationRecordProvider(
      ManualRefillPrescriptionPrescriptionDetailsImpl instance,
      PrescriptionProvider medicationRecordProvider) {
    instance.medicationRecordProvider = medicationRecordProvider;
  }
}
