/*
 * Presenter contract for the summary step; the fragment calls onContinue when its primary button
 * is tapped.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import app.ui.detail.ContentPresenter
import com.dranonor.android.module.common.survey.wizard.WizardStepArgs

interface WizardPharmacyAccessSummaryStepPresenter : ContentPresenter<WizardPharmacyAccessSummaryStepView>,
    WizardStepArgs {
    fun onContinue()
}
