/*
 * Supplies a StoreProvider to the barcode step presenter by plain field assignment, and a later
 * call replaces the earlier value.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs;

import com.dranonor.android.network.providers.StoreProvider;

public final class WizardBarcodeStepPresenterInjector {
    public static void injectStoreProvider(WizardRexallBarcodeStepPresenterImpl instance,
                                           StoreProvider storeProvider) {
        instance.storeProvider = storeProvider;
    }
}
