package com.dranonor.android.module.common.survey.wizard.steps.essentials

import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenTracked

/**
 * View contract for a single-button wizard step; progress and results are both forwarded to the
 * wizard parent.
 */
interface WizardStepView : AnalyticsScreenTracked<WizardStep>, ActionBarProvider<WizardStep>, WizardScreen {

    /**
     * Shows the current progress of the wizard.
     *
     * @param progress The current step's progress indicator, or null
     */
    fun showProgress(progress: Int?)

    /**
     * Passes the result of a step to the wizard parent for processing.
     */
    fun showResult(result: WizardResult)

}
