/*
 * Static setters that fill four fields of a RequestRenewPresenterImpl: the LMS, prescription and
 * store providers, plus a banner controller. Each is one unchecked assignment, so the calls may
 * come in any order, null is kept, and repeat calls overwrite.
 */
package com.dranonor.android.module.medicationrecord.renew;

import app.banner.TelviRenBannerController;

import com.dranonor.android.network.providers.LMSProvider;
import com.dranonor.android.network.providers.PrescriptionProvider;
import com.dranonor.android.network.providers.StoreProvider;

public final class RequestRenewPresenterImplMembersInjector {
  public static void setLMSProvider(RequestRenewPresenterImpl instance, LMSProvider lmsProvider) {
    instance.lmsProvider = lmsProvider;
  }

  public static void setMedicationRecordProvider(RequestRenewPresenterImpl instance,
      PrescriptionProvider medicationRecordProvider) {
    // The prescription provider lands in the field named provider, not medicationRecordProvider.
    instance.provider = medicationRecordProvider;
  }

  public static void setStoreProvider(RequestRenewPresenterImpl instance,
      StoreProvider storeProvider) {
    instance.storeProvider = storeProvider;
  }

  /**
   * The setter's name and the field name differ; the banner controller lands in telviRenManager.
   */
  public static void setPrescriptionManager(RequestRenewPresenterImpl instance,
      TelviRenBannerController telviRenManager) {
    instance.telviRenManager = telviRenManager;
  }
}
