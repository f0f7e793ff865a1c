/*
 * Presenter contract for the consent step; the fragment calls submitConsent when the enabled
 * submit button is tapped.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import app.ui.detail.ContentPresenter
import com.dranonor.android.module.common.survey.wizard.WizardStepArgs

interface WizardConsentStepPresenter : ContentPresenter<WizardConsentStepView>, WizardStepArgs {
    fun submitConsent()
}
