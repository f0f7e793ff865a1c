/*
 * Sets the storeProvider field of the given StoreHoursPresenterImpl to the supplied StoreProvider,
 * replacing any earlier value.
 */
package com.dranonor.android.module.storelocator.details.hours;

import com.dranonor.android.network.providers.StoreProvider;

public final class StoreHoursPresenterInjector {
  public static void setStoreProvider(StoreHoursPresenterImpl target, StoreProvider provider) {
    target.storeProvider = provider;
  }
}
