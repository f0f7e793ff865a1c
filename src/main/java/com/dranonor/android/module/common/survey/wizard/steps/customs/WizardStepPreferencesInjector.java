/*
 * Stores a SharedPreferences instance in the barcode step fragment's sharedPrefs field, and a null
 * argument is kept as is.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs;

import android.content.SharedPreferences;

public final class WizardStepPreferencesInjector {

    public static void injectSharedPreferences(WizardBarcodeStepFragment instance,
                                               SharedPreferences sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }
}
