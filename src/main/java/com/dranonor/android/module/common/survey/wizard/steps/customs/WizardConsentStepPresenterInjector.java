/*
 * Writes an LMSProvider into the consent step presenter's lmsProvider field, which must be
 * reachable from this package for the assignment to compile.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs;

import com.dranonor.android.network.providers.LMSProvider;

public final class WizardConsentStepPresenterInjector {
    public static void injectLmsProvider(WizardConsentStepPresenterImpl instance,
                                         LMSProvider lmsProvider) {
        instance.lmsProvider = lmsProvider;
    }
}
