/*
 * Declares the view contract for a single-choice wizard step, whose content is the step paired
 * with its item holder. showProgress and showResult carry the presenter's progress value and final
 * WizardResult to the screen.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import android.util.Pair
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenTracked

interface WizardEntryView : AnalyticsScreenTracked<Pair<WizardStep, WizardItemHolder>>, ActionBarProvider<Pair<WizardStep, WizardItemHolder>>, WizardScreen {
    fun showProgress(progress: Int?)
    fun showResult(result: WizardResult)
}
