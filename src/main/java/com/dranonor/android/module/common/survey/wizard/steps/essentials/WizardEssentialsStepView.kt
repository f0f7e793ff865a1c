/*
 * View contract driven by the essentials presenter, which sends the step's progress value and the
 * step's result through it; the fragment passes both to its host activity.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenTracked

interface WizardEssentialsStepView : AnalyticsScreenTracked<WizardStep>, ActionBarProvider<WizardStep>, WizardScreen {

    fun showProgress(progress: Int?)

    fun showResult(result: WizardResult)
}
