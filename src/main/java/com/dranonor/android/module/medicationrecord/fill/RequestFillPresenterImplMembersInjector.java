/*
 * Static setters that fill six fields of a RequestFillPresenterImpl: four network providers, an
 * experience repository and an AppFlags object. Each setter is one assignment with no checks, so
 * they may run in any order, a null argument is stored as is, and calling one again replaces the
 * earlier value. The fields must be reachable from this package, because the setters write them
 * directly.
 */
package com.dranonor.android.module.medicationrecord.fill;

import managers.AppFlags;
import app.banner.ExperienceRepository;

import com.dranonor.android.network.providers.DocumentProvider;
import com.dranonor.android.network.providers.LMSProvider;
import com.dranonor.android.network.providers.PrescriptionProvider;
import com.dranonor.android.network.providers.StoreProvider;

public final class RequestFillPresenterImplMembersInjector {
  public static void setLMSProvider(RequestFillPresenterImpl instance, LMSProvider lmsProvider) {
    instance.lmsProvider = lmsProvider;
  }

  public static void setMedicationRecordProvider(RequestFillPresenterImpl instance,
      PrescriptionProvider medicationRecordProvider) {
    instance.medicationRecordProvider = medicationRecordProvider;
  }

  public static void setDocumentProvider(RequestFillPresenterImpl instance,
      DocumentProvider documentProvider) {
    instance.documentProvider = documentProvider;
  }

  public static void setStoreProvider(RequestFillPresenterImpl instance, StoreProvider storeProvider) {
    instance.storeProvider = storeProvider;
  }

  public static void setBffExperienceManager(RequestFillPresenterImpl instance,
      ExperienceRepository bffExperienceManager) {
    instance.bffExperienceManager = bffExperienceManager;
  }

  public static void setPrescriptionManager(RequestFillPresenterImpl instance,
      AppFlags prescriptionManager) {
    // The AppFlags value is stored in prescriptionManager, which follows the setter's name rather
    // than the argument's type.
    instance.prescriptionManager = prescriptionManager;
  }
}
