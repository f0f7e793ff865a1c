/*
 * Static helpers that assign a StoreProvider and a UserPreferenceManager into
 * StoreLocatorPresenterImpl fields. Each call overwrites one field.
 */
package com.dranonor.android.module.storelocator;

import com.dranonor.android.manager.UserPreferenceManager;
import com.dranonor.android.network.providers.StoreProvider;

public final class StoreLocatorMembersInjector {
    public static void setStoreProvider(StoreLocatorPresenterImpl instance, StoreProvider storeProvider) {
        instance.storeProvider = storeProvider;
    }

    public static void setUserPreferenceManager(StoreLocatorPresenterImpl instance, UserPreferenceManager userPreferenceManager) {
        // This uses UserPreferenceManager, not the UserProfileManager used by the pharmacy
        // helpers.
        instance.userPreferenceManager = userPreferenceManager;
    }
}
