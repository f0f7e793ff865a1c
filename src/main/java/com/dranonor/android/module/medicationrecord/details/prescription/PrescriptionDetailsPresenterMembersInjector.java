/*
 * Static setters that write three providers into a PrescriptionDetailsPresenterImpl. Each is a
 * single independent assignment with no checks, so the calls may come in any order and repeat
 * calls overwrite.
 */
package com.dranonor.android.module.medicationrecord.details.prescription;

import com.dranonor.android.network.providers.LMSProvider;
import com.dranonor.android.network.providers.PrescriptionProvider;
import com.dranonor.android.network.providers.StoreProvider;

public final class PrescriptionDetailsPresenterMembersInjector {
  public static void setMedicationRecordProvider(PrescriptionDetailsPresenterImpl instance,
      PrescriptionProvider medicationRecordProvider) {
    // The prescription provider goes into the field named provider, not medicationRecordProvider.
    instance.provider = medicationRecordProvider;
  }

  public static void setLMSProvider(PrescriptionDetailsPresenterImpl instance,
      LMSProvider lmsProvider) {
    instance.lmsProvider = lmsProvider;
  }

  public static void setStoreProvider(PrescriptionDetailsPresenterImpl instance,
      StoreProvider storeProvider) {
    instance.storeProvider = storeProvider;
  }
}
