/*
 * Fills two fields of a pharmacy access summary step controller, its experience repository and its
 * application Context, with one setter per field. The two calls share no state, so they can run in
 * either order, and each overwrites only its own field.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs;

import android.content.Context;

import app.banner.ExperienceRepository;

public final class WizardPharmacyAccessSummaryStepControllerInjector {

    public static void injectBffExperienceManager(WizardPharmacyAccessSummaryStepController instance,
                                                  ExperienceRepository bffExperienceManager) {
        instance.bffExperienceManager = bffExperienceManager;
    }

    public static void injectApplicationContext(WizardPharmacyAccessSummaryStepController instance,
                                                Context applicationContext) {
        instance.applicationContext = applicationContext;
    }
}
