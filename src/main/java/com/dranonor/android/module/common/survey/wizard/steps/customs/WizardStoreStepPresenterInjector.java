/*
 * Assigns a StoreProvider to the store step presenter's storeProvider field, replacing any value
 * set before.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs;

import com.dranonor.android.network.providers.StoreProvider;

public final class WizardStoreStepPresenterInjector {
    public static void injectStoreProvider(WizardStoreStepPresenterImpl instance,
                                           StoreProvider storeProvider) {
        instance.storeProvider = storeProvider;
    }
}
