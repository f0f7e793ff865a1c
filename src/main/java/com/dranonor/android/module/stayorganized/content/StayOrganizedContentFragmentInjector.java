/*
 * Static helpers that assign a UserProfileManager and a UserProfileProvider into fields of a
 * StayOrganizedContentFragment. Each call overwrites its field.
 */
package com.dranonor.android.module.stayorganized.content;

import app.banner.UserProfileManager;

import com.dranonor.android.network.providers.UserProfileProvider;

/**
 * StayOrganizedContentFragmentInjector.
 * <p>
 */
public final class StayOrganizedContentFragmentInjector {
    public static void setUserPreferences(StayOrganizedContentFragment instance, UserProfileManager userProfileManager) {
        // The UserProfileManager is stored under its own type name, userProfileManager.
        instance.userProfileManager = userProfileManager;
    }

    public static void setHealthRecordProvider(StayOrganizedContentFragment instance, UserProfileProvider networkProvider) {
        // The UserProfileProvider is stored in networkProvider.
        instance.networkProvider = networkProvider;
    }
}
