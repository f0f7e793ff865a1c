/*
 * Hands a UserProfileManager to the risk detail fragment by assigning the fragment's
 * userProfileManager field.
 */
package com.dranonor.android.module.hra.detail;

import app.banner.UserProfileManager;

public final class RiskDetailFragmentInjector {

    public static void injectRiskManager(RiskDetailFragment instance,
                                         UserProfileManager userProfileManager) {
        instance.userProfileManager = userProfileManager;
    }
}
