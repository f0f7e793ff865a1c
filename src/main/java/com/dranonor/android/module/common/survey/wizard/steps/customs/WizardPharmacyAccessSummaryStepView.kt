/*
 * View contract for the summary step: it receives the step paired with a store that may be null,
 * is tracked as a screen for analytics, and passes progress and the step result to the wizard
 * host.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import android.util.Pair
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenTracked
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep

interface WizardPharmacyAccessSummaryStepView : AnalyticsScreenTracked<Pair<WizardStep, Store?>>, WizardScreen {
    fun showProgress(progress: Int?)
    fun finishWithResult(result: WizardResult)
}
