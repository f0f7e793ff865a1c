/*
 * Builds the pharmacy access summary step controller for a Dagger Factory, with no constructor
 * arguments and no caching.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs;

import dagger.internal.Factory;

public final class WizardPharmacyAccessSummaryStepControllerFactory implements Factory<WizardPharmacyAccessSummaryStepController> {
    @Override
    public WizardPharmacyAccessSummaryStepController get() {
        // Delegates to newInstance, so every get() returns a new, distinct controller.
        return newInstance();
    }

    public static WizardPharmacyAccessSummaryStepController newInstance() {
        return new WizardPharmacyAccessSummaryStepController();
    }
}
