/*
 * Declares the view contract for a multi-choice wizard step, whose content is the step paired with
 * its selection. showProgress and showResult carry the presenter's progress value and final
 * WizardResult to the screen.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import android.util.Pair
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenTracked

interface WizardMultiChoiceView : AnalyticsScreenTracked<Pair<WizardStep, WizardMultiChoiceEntries>>, ActionBarProvider<Pair<WizardStep, WizardMultiChoiceEntries>>, WizardScreen {
    fun showProgress(progress: Int?)
    fun showResult(result: WizardResult)
}
