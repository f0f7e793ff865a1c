package com.dranonor.android.module.thirdparty;

import com.dranonor.android.network.providers.UserProfileProvider;
import com.dranonor.android.network.providers.LMSProvider;
import com.dranonor.android.network.providers.StoreProvider;

/**
 * Static helpers that assign an LMSProvider, a StoreProvider and a UserProfileProvider to fields
 * of a PersonInCareMismatchPresenterImpl. Every helper is a plain field write, so calling one
 * twice keeps the last value, and the order of calls does not matter.
 */
public final class PersonInCareMismatchPresenterInjector {
  public static void injectLmsProvider(
      PersonInCareMismatchPresenterImpl instance, LMSProvider lmsProvider) {
    instance.lmsProvider = lmsProvider;
  }

  /**
   * The StoreProvider is stored as given, without a null check.
   */
  public static void injectStoreProvider(
      PersonInCareMismatchPresenterImpl instance, StoreProvider storeProvider) {
    instance.storeProvider = storeProvider;
  }

  public static void injectCareRecipientProvider(
      PersonInCareMismatchPresenterImpl instance, UserProfileProvider accountProvider) {
    // The UserProfileProvider ends up in accountProvider, even though the method is named for a
    // care-recipient provider.
    instance.accountProvider = accountProvider;
  }
}
