/*
 * Presents a multi-choice wizard step backed by one mutable selection. initialize reads the step
 * and preselects the choices named in its "default" value. requestData publishes the step with
 * that selection, and submitEntries either turns the selection into a WizardResult or rejects it.
 * The step is lateinit, so initialize must run before any other method.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import android.os.Bundle
import android.util.Pair
import app.analytics.AnalyticsEventFactory
import app.ui.detail.AbstractDataFragment
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.network.model.survey.Choice
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue
import com.dranonor.android.module.common.survey.wizard.findStepValue

class WizardMultiChoicePresenterImpl : AbstractDataFragment<Pair<WizardStep, WizardMultiChoiceEntries>,
        WizardMultiChoiceView>(), WizardMultiChoicePresenter {

    private lateinit var step: WizardStep
    private val selection: WizardMultiChoiceEntries = WizardMultiChoiceEntries()

    override fun requestData(force: Boolean) {
        onLoadSuccess(Pair(step, selection))
        onLoadEnd()
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        step = readStep(args)
        // The default is a comma-separated list of keys, and each key picks the first choice with
        // that keyString; unknown keys are dropped. For example, "a,x" against choices a and b
        // selects only a, and with no choices list nothing is selected.
        step.findStepValue("default")?.also { prefilledPreferences ->
            val validChoices = step.stepDetails.inputSettings?.getParcelableArrayList<Choice>("choices")
            val selectableElements = prefilledPreferences.split(",")
                .mapNotNull { key -> validChoices?.firstOrNull { key == it.keyString } }
            selection.selectedChoices.addAll(selectableElements)
        }
    }

    override fun submitEntries() {
        val stepId = step.stepDetails.id
        // Each selected choice becomes a key/value pair, and the third argument is true exactly
        // when nothing is selected.
        val submissionState = WizardResult(stepId, selection.selectedChoices.map {
            WizardStepResultValue(it.keyString, it.valueString)
        }.toMutableList(), selection.selectedChoices.isEmpty())
        // An empty selection is rejected only for steps that can't be skipped. With canSkip false
        // or null, it logs an empty-mandatory-form error and shows a toast; with canSkip true, an
        // empty result goes through.
        if (step.canSkip != true && selection.selectedChoices.isEmpty()) {
            dranonorTracker.trackEvent(
                AnalyticsEventFactory.wizardStepSubmittedResultErrorEvent(
                    step,
                    submissionState,
                    AnalyticsErrorsEnum.EMPTY_MANDATORY_FORM
                )
            )
            view?.showShortToast(StringResources.selectionRequired)
        } else {
            view?.showResult(submissionState)
        }
    }

    override fun onLoadEnd() {
        super.onLoadEnd()
        dranonorTracker.trackEvent(AnalyticsEventFactory.wizardStepContentLoadedEvent(step))
    }

    override fun attachView(view: WizardMultiChoiceView?) {
        super.attachView(view)
        view?.showProgress(progress = step.progress)
    }
}
