package com.dranonor.android.module.stayorganized.content;

import app.banner.UserProfileManager;

import com.dranonor.android.network.providers.AccountProvider;

/**
 * StayOrganizedContentFragmentInjector.
 * <p>
 */
public final class StayOrganizedContentFragmentInjector {
    public static void setUserPreferences(StayOrganizedContentFragment instance, UserProfileManager userProfileManager) {
        // Assigns the manager as given, with no null check.
        instance.userProfileManager = userProfileManager;
    }

    public static void setHealthRecordProvider(StayOrganizedContentFragment instance, AccountProvider networkProvider) {
        // The AccountProvider is stored in networkProvider.
        instance.networkProvider = networkProvider;
    }
}
