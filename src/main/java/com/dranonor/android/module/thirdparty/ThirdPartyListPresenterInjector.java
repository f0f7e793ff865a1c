package com.dranonor.android.module.thirdparty;

import com.dranonor.android.network.providers.LMSProvider;
import com.dranonor.android.network.providers.UserIdUrlExpander;
import com.squareup.moshi.Moshi;

/**
 * Static helpers that assign a Moshi instance, an LMSProvider and a UserIdUrlExpander to fields of
 * a ThirdPartyListPresenterImpl, each as a separate independent write.
 */
public final class ThirdPartyListPresenterInjector {
  public static void injectMoshiAdapter(ThirdPartyListPresenterImpl instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectLmsProvider(
      ThirdPartyListPresenterImpl instance, LMSProvider lmsProvider) {
    instance.lmsProvider = lmsProvider;
  }

  /**
   * The UserIdUrlExpander argument is stored in the uriTemplateManager field.
   */
  public static void injectThirdPartyProvider(
      ThirdPartyListPresenterImpl instance, UserIdUrlExpander uriTemplateManager) {
    instance.uriTemplateManager = uriTemplateManager;
  }
}
