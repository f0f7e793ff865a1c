package com.dranonor.android.network.push;

import com.dranonor.android.network.providers.LMSProvider;

/**
 * A single static helper that assigns an LMSProvider to the receiver's lmsProvider field.
 */
public final class PushConfigurationReceiverInjector {
  public static void injectLmsProvider(
      PushConfigurationReceiver instance, LMSProvider lmsProvider) {
    instance.lmsProvider = lmsProvider;
  }
}
