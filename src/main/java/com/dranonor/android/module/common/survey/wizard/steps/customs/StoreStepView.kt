package com.dranonor.android.module.common.survey.wizard.steps.customs

import android.util.Pair
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenTracked

/**
 * The bound item pairs the wizard step with its store entry, whose selected store decides whether
 * the list or the empty state is shown.
 */
interface StoreStepView : AnalyticsScreenTracked<Pair<WizardStep, WizardStoreEntry>>, ActionBarProvider<Pair<WizardStep, WizardStoreEntry>>, WizardScreen {
  fun showProgress(progress: Int?)
  fun showResult(result: WizardResult)
}
