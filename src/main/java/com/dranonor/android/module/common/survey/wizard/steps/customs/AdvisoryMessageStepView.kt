/*
 * Callbacks the advisory presenter drives: showProgress with the step's progress when the view
 * attaches, and showResult with the finished step's result.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.ui.contract.ActionBarProvider

interface AdvisoryMessageStepView : ActionBarProvider<WizardStep>, WizardScreen {

  fun showProgress(progress: Int?)
  fun showResult(result: WizardResult)
}
