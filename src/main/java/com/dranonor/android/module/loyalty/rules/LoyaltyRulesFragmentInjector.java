/*
 * Sets the loyalty rules fragment's bffExperienceManager field to the given experience repository,
 * with no checks on the argument.
 */
package com.dranonor.android.module.loyalty.rules;

import app.banner.ExperienceRepository;

public final class LoyaltyRulesFragmentInjector {

    public static void injectBffExperienceManager(LoyaltyRulesFragment instance,
                                                  ExperienceRepository bffExperienceManager) {
        instance.bffExperienceManager = bffExperienceManager;
    }
}
