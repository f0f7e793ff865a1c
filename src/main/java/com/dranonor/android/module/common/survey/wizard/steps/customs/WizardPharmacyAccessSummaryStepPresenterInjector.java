/*
 * Gives the pharmacy access summary step presenter its StoreProvider by direct field assignment,
 * with no null check on the argument.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs;

import com.dranonor.android.network.providers.StoreProvider;

public final class WizardPharmacyAccessSummaryStepPresenterInjector {
    public static void injectStoreProvider(WizardPharmacyAccessSummaryStepPresenterImpl instance,
                                           StoreProvider storeProvider) {
        instance.storeProvider = storeProvider;
    }
}
