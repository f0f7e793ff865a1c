/*
 * Serves a wizard step that needs no loading as the screen's content, and reports it as answered
 * when submitted. initialize reads the step from the bundle, requestData passes it straight to
 * onLoadSuccess and onLoadEnd, and attachView pushes its progress to the view. initialize must run
 * first, because every other method reads the lateinit step.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import app.analytics.AnalyticsEventFactory
import android.os.Bundle
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.ui.detail.AbstractDataFragment

class WizardStepPresenterImpl : AbstractDataFragment<WizardStep, WizardStepView>(), WizardStepPresenter {

    private lateinit var step: WizardStep

    override fun requestData(force: Boolean) {
        onLoadSuccess(step)
        onLoadEnd()
    }

    override fun initialize(bundle: Bundle?) {
        super.initialize(bundle)
        step = readStep(bundle)
    }

    override fun onLoadEnd() {
        super.onLoadEnd()
        tracker.trackEvent(AnalyticsEventFactory.wizardStepContentLoadedEvent(step))
    }

    override fun attachView(view: WizardStepView?) {
        super.attachView(view)

        view?.showProgress(progress = step.progress)
    }

    override fun submitResult() {
        // The step carries no answer, so the result only holds the step id
        val step = step.stepDetails.id
        val result = WizardResult(step, isSkipped = false)
        view?.showResult(result)
    }

}
