/*
 * Shows a multi-choice wizard step as a list with one primary button, bound to
 * WizardMultiChoicePresenterImpl. The step comes from the fragment arguments. Pressing the button
 * asks the presenter to submit, and the progress and results the presenter reports are forwarded
 * to the host activity.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import android.os.Build
import android.view.View
import app.mvp.PresenterBinding
import app.survey.wizard.WizardProgressListener
import com.dranonor.android.AppComponent
import com.dranonor.android.module.common.detail.epoxy.PairEpoxyButtonFragment
import com.dranonor.android.module.common.list.ListConfig
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep

@ListConfig(option = false)
@PresenterBinding(presenter = WizardMultiChoicePresenterImpl::class)
class WizardMultiChoiceStepFragment : PairEpoxyButtonFragment<WizardStep, WizardMultiChoiceEntries,
        WizardMultiChoiceView, WizardMultiChoiceStepController, WizardMultiChoicePresenter>(),
    WizardMultiChoiceView {

    /**
     * Read on first access; if the arguments or the parcelable are missing, that access throws
     * IllegalArgumentException.
     */
    override val step: WizardStep by lazy {
        arguments?.let { args ->
            val stepKey = WizardScreen.ArgKeys.stepKey
            // The typed getParcelable overload only exists from API 33 on
            if (Build.VERSION.SDK_INT >= 33) args.getParcelable(stepKey, WizardStep::class.java)
            else args.getParcelable<WizardStep>(stepKey)
        } ?: throw IllegalArgumentException("Missing step")
    }

    override fun injectDependencies(component: AppComponent) {
        component.injectWizardEssentialsStepFragment(this)
    }

    override fun getPrimaryButtonText() = step.stepDetails.buttonName

    override fun onPrimaryButtonClick(view: View) {
        requirePresenter().submitEntries()
    }

    /**
     * The host activity must implement WizardProgressListener, or the cast below throws
     * ClassCastException.
     */
    override fun showProgress(progress: Int?) {
        (activity as WizardProgressListener).onProgress(progress)
    }

    override fun showResult(result: WizardResult) {
        (activity as WizardProgressListener).onStepResult(step, result)
    }

    /**
     * When the arguments hold a loader id, it replaces the default presenter key, so steps with
     * different ids get separate keys.
     */
    override fun getPresenterKey(): String {
        return arguments?.getString(WizardScreen.ArgKeys.loaderIdKey) ?: super.getPresenterKey()
    }
}
