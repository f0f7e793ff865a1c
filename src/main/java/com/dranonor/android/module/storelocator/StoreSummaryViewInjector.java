/*
 * Static helpers that write an AnalyticsManager and a UserProfileManager into a StoreSummaryView's
 * tracker and userManager fields.
 */
package com.dranonor.android.module.storelocator;

import app.analytics.AnalyticsManager;
import app.banner.UserProfileManager;

/**
 * StoreSummaryViewInjector.
 * <p>
 */
public final class StoreSummaryViewInjector {
    public static void setTracker(StoreSummaryView instance, AnalyticsManager tracker) {
        instance.tracker = tracker;
    }

    public static void setUserPreferences(StoreSummaryView instance, UserProfileManager userManager) {
        // The parameter and field are named userManager, not userProfileManager.
        instance.userManager = userManager;
    }
}
