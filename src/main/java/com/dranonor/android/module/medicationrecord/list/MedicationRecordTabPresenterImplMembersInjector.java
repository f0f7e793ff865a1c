/*
 * Static setters that give a MedicationRecordTabPresenterImpl its LMS provider, document provider
 * and experience repository. Each writes one field directly with no null check, so the three can
 * run in any order and a later call wins.
 */
package com.dranonor.android.module.medicationrecord.list;

import app.banner.ExperienceRepository;

import com.dranonor.android.network.providers.DocumentProvider;
import com.dranonor.android.network.providers.LMSProvider;

public final class MedicationRecordTabPresenterImplMembersInjector {
  public static void setLMSProvider(MedicationRecordTabPresenterImpl instance,
      LMSProvider lmsProvider) {
    instance.lmsProvider = lmsProvider;
  }

  public static void setDocumentProvider(MedicationRecordTabPresenterImpl instance,
      DocumentProvider documentProvider) {
    instance.documentProvider = documentProvider;
  }

  public static void setBffExperienceManager(MedicationRecordTabPresenterImpl instance,
      ExperienceRepository bffExperienceManager) {
    instance.bffExperienceManager = bffExperienceManager;
  }
}
