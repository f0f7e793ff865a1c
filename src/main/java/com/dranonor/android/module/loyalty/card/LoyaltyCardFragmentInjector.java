/*
 * Gives a LoyaltyCardFragment an experience repository and a UserProfileManager through two
 * setters that each write one field.
 */
package com.dranonor.android.module.loyalty.card;

import app.banner.ExperienceRepository;
import app.banner.UserProfileManager;

public final class LoyaltyCardFragmentInjector {

    public static void injectBffExperienceManager(LoyaltyCardFragment instance,
                                                  ExperienceRepository bffExperienceManager) {
        instance.bffExperienceManager = bffExperienceManager;
    }

    /**
     * Despite its name, this sets the fragment's userProfileManager field and nothing else.
     */
    public static void injectRiskManager(LoyaltyCardFragment instance,
                                         UserProfileManager userProfileManager) {
        instance.userProfileManager = userProfileManager;
    }
}
