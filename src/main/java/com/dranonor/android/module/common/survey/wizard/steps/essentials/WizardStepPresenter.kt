package com.dranonor.android.module.common.survey.wizard.steps.essentials

import com.dranonor.android.module.common.survey.wizard.WizardStepArgs
import app.ui.detail.ContentPresenter

/**
 * A presenter for a {@link WizardStepFragment}.
 */
interface WizardStepPresenter : ContentPresenter<WizardStepView>, WizardStepArgs {

    /**
     * Called to submit the step's result to the view.
     */
    fun submitResult()

}
