/*
 * Presents a wizard step whose single answer is picked elsewhere and handed in through
 * setChoiceDetails. initialize must run first, because it fills the lateinit step that every other
 * method reads. attachView then sends the step's progress to the view. requestData publishes the
 * step with one shared holder, so details set earlier show up on the next request. reset turns the
 * holder into a WizardResult and passes it to the view through runOnViewActive.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import android.os.Bundle
import android.util.Pair
import app.analytics.AnalyticsEventFactory
import com.dranonor.android.module.common.survey.wizard.BaseWizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue
import com.dranonor.android.module.common.survey.wizard.findStepValue

class WizardEntryPresenterImpl : BaseWizardScreen<Pair<WizardStep, WizardItemHolder>, WizardEntryView>(),
    WizardEntryPresenter {

    private lateinit var step: WizardStep
    /**
     * Created once per presenter and changed in place; the same instance goes into every published
     * pair.
     */
    private val holder: WizardItemHolder = WizardItemHolder()

    override fun setChoiceDetails(uid: String?, title: String?, subtitle: String?) {
        holder.uid = uid
        holder.title = title
        holder.subtitle = subtitle
    }

    /**
     * The data is local, so success is reported at once, before onLoadEnd, which also logs the
     * display analytics event.
     */
    override fun requestData(force: Boolean) {
        onLoadSuccess(Pair(step, holder))
        onLoadEnd()
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        step = readStep(args)
    }

    override fun reset() {
        val key = step.findStepValue("key")
        val stepId = step.stepDetails.id
        val choice = holder.uid

        // A skipped result needs both canSkip true and no chosen uid. If canSkip is false or null,
        // a missing choice still yields one value with a null choice: key "k" with uid null gives
        // [(k, null)].
        val result = if (step.canSkip == true && choice == null) {
            WizardResult(stepId, isSkipped = true)
        } else WizardResult(
            stepId,
            mutableListOf(
                WizardStepResultValue(key, choice)
            ),
            isSkipped = false
        )
        runOnViewActive {
            it.showResult(result)
        }
    }

    override fun onLoadEnd() {
        super.onLoadEnd()
        // Runs on every requestData call, so each publish logs one content-loaded event.
        dranonorTracker.trackEvent(AnalyticsEventFactory.wizardStepContentLoadedEvent(step))
    }

    override fun attachView(view: WizardEntryView?) {
        super.attachView(view)
        view?.showProgress(progress = step.progress)
    }
}
