/*
 * Presenter contract in which skipStep(true) reports the step as skipped and skipStep(false)
 * reports it as completed.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import com.dranonor.android.module.common.survey.wizard.WizardStepArgs
import app.ui.detail.ContentPresenter

interface WizardEssentialsStepPresenter : ContentPresenter<WizardEssentialsStepView>, WizardStepArgs {

    fun skipStep(skip: Boolean)
}
