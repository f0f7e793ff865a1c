/*
 * Hands an ExperienceRepository to a BasicsStepPresenter by assigning its bffExperienceManager
 * field directly, with no check, so a null argument is stored as given.
 */
package com.dranonor.android.module.common.survey.wizard.steps.basics;

import app.banner.ExperienceRepository;

public final class BasicsStepInjector {

    public static void injectBffExperienceManager(BasicsStepPresenter instance,
                                                  ExperienceRepository bffExperienceManager) {
        instance.bffExperienceManager = bffExperienceManager;
    }
}
