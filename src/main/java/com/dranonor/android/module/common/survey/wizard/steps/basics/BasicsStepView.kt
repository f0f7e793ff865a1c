/*
 * Defines the contract that the basic step presenter drives. Beyond the wizard, analytics and
 * action bar contracts for the step-and-entries pair, it shows the step's progress on attach and
 * the validated result on submit.
 */
package com.dranonor.android.module.common.survey.wizard.steps.basics

import android.util.Pair
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenTracked

interface BasicsStepView :
    WizardScreen, AnalyticsScreenTracked<Pair<WizardStep, Array<WizardInputEntry>>>, ActionBarProvider<Pair<WizardStep, Array<WizardInputEntry>>> {
    fun showProgress(progress: Int?)
    fun showResult(result: WizardResult)
}
