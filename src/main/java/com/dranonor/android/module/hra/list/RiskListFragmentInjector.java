/*
 * Hands a UserProfileManager to the risk list fragment by writing the fragment's
 * userProfileManager field.
 */
package com.dranonor.android.module.hra.list;

import app.banner.UserProfileManager;

public final class RiskListFragmentInjector {

    public static void injectRiskManager(RiskListFragment instance,
                                         UserProfileManager userProfileManager) {

        instance.userProfileManager = userProfileManager;
    }
}
