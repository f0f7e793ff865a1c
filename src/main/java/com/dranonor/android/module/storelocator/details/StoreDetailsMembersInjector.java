/*
 * Static helpers that put a StoreProvider and a UserPreferenceManager into
 * StoreDetailsPresenterImpl fields. They have the same shape as the store locator presenter's
 * helpers.
 */
package com.dranonor.android.module.storelocator.details;

import com.dranonor.android.manager.UserPreferenceManager;
import com.dranonor.android.network.providers.StoreProvider;

public final class StoreDetailsMembersInjector {
    public static void setStoreProvider(StoreDetailsPresenterImpl instance, StoreProvider storeProvider) {
        instance.storeProvider = storeProvider;
    }

    public static void setUserPreferenceManager(StoreDetailsPresenterImpl instance, UserPreferenceManager userPreferenceManager) {
        instance.userPreferenceManager = userPreferenceManager;
    }
}
