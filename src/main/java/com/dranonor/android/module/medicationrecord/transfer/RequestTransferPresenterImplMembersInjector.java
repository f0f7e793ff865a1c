/*
 * Static setters that fill five fields of a RequestTransferPresenterImpl: a user profile provider,
 * the LMS, store and prescription providers, and an experience repository. Each is a single
 * unchecked assignment, so they can run in any order, null is stored as given, and a second call
 * replaces the first.
 */
package com.dranonor.android.module.medicationrecord.transfer;

import app.banner.ExperienceRepository;

import com.dranonor.android.network.providers.UserProfileProvider;
import com.dranonor.android.network.providers.LMSProvider;
import com.dranonor.android.network.providers.PrescriptionProvider;
import com.dranonor.android.network.providers.StoreProvider;

public final class RequestTransferPresenterImplMembersInjector {
  /**
   * Takes an UserProfileProvider and assigns it to userProfileProvider, despite the setter's name.
   */
  public static void setTransferRecordProvider(RequestTransferPresenterImpl instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  public static void setLMSProvider(RequestTransferPresenterImpl instance,
      LMSProvider lmsProvider) {
    instance.lmsProvider = lmsProvider;
  }

  public static void setStoreProvider(RequestTransferPresenterImpl instance,
      StoreProvider storeProvider) {
    instance.storeProvider = storeProvider;
  }

  public static void setMedicationRecordProvider(RequestTransferPresenterImpl instance,
      PrescriptionProvider medicationRecordProvider) {
    instance.medicationRecordProvider = medicationRecordProvider;
  }

  public static void setBffExperienceManager(RequestTransferPresenterImpl instance,
      ExperienceRepository featureFlags) {
    // The experience repository is stored in the field named featureFlags, not
    // bffExperienceManager.
    instance.featureFlags = featureFlags;
  }
}
