/*
 * Static setters that store a prescription provider and a health record provider in an
 * ImmunizationDetailsPresenterImpl's fields. Each one only assigns, so a null argument is kept and
 * a second call replaces the first value.
 */
package com.dranonor.android.module.medicationrecord.details.immunization;

import com.dranonor.android.network.providers.HealthRecordProvider;
import com.dranonor.android.network.providers.PrescriptionProvider;

public final class ImmunizationDetailsPresenterMembersInjector {
  public static void setMedicationRecordProvider(ImmunizationDetailsPresenterImpl instance, PrescriptionProvider medicationRecordProvider) {
    instance.medicationRecordProvider = medicationRecordProvider;
  }

  public static void setHealthRecordProvider(ImmunizationDetailsPresenterImpl instance, HealthRecordProvider healthRecordProvider) {
    instance.healthRecordProvider = healthRecordProvider;
  }
}
