/*
 * A single static helper that assigns a SupportContactProvider to the presenter's
 * supportContactProvider field, with no checks and nothing returned.
 */
package com.dranonor.android.module.support.contact;

import com.dranonor.android.network.providers.SupportContactProvider;

public final class SupportContactPresenterInjector {
  public static void injectSupportContactProvider(
      SupportContactPresenterImpl instance, SupportContactProvider supportContactProvider) {
    instance.supportContactProvider = supportContactProvider;
  }
}
