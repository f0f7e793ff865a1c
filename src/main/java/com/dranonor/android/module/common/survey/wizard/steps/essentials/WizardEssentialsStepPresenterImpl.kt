package com.dranonor.android.module.common.survey.wizard.steps.essentials

import app.analytics.AnalyticsEventFactory
import android.os.Bundle
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.ui.detail.AbstractDataFragment

class WizardEssentialsStepPresenterImpl : AbstractDataFragment<WizardStep, WizardEssentialsStepView>(), WizardEssentialsStepPresenter {

    private lateinit var step: WizardStep

    override fun skipStep(skip: Boolean) {
        // The result carries only the step id and the skip flag.
        val result = WizardResult(step.stepDetails.id, isSkipped = skip)
        view?.showResult(result)
    }

    override fun requestData(force: Boolean) {
        // The step is already in memory, so loading succeeds at once; onLoadEnd runs after it,
        // ends the load and tracks analytics.
        onLoadSuccess(step)
        onLoadEnd()
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        // step must be set here before any other method, since they all read the lateinit field.
        step = readStep(args)
    }

    // Tracks the step with the analytics tracker
    override fun onLoadEnd() {
        super.onLoadEnd()
        dranonorTracker.trackEvent(AnalyticsEventFactory.wizardStepContentLoadedEvent(step))
    }

    override fun attachView(view: WizardEssentialsStepView?) {
        super.attachView(view)
        // Progress is pushed on every attach, so it survives view recreation.
        view?.showProgress(progress = step.progress)
    }
}
