/*
 * Stores an experience repository in the loyalty header fragment's bffExperienceManager field by
 * direct assignment, replacing any earlier value.
 */
package com.dranonor.android.module.loyalty.header;

import app.banner.ExperienceRepository;

public final class LoyaltyHeaderFragmentInjector {

    public static void injectBffExperienceManager(LoyaltyHeaderFragment instance,
                                                  ExperienceRepository bffExperienceManager) {
        instance.bffExperienceManager = bffExperienceManager;
    }
}
