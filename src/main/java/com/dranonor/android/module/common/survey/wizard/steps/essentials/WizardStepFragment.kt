package com.dranonor.android.module.common.survey.wizard.steps.essentials

import android.os.Build
import android.view.View
import com.dranonor.android.AppComponent
import com.dranonor.android.module.common.detail.epoxy.SingleEpoxyButtonFragment
import com.dranonor.android.module.common.list.ListConfig
import app.survey.wizard.WizardProgressListener
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.mvp.PresenterBinding

/**
 * A common fragment used to represent any wizard step that involves a single action button. An exception will be
 * thrown if the required {@link WizardStep} is missing in the arguments.
 * <p>
 * When the arguments hold a presenter key, that key is used instead of the default one.
 */
@ListConfig(option = false)
@PresenterBinding(presenter = WizardStepPresenterImpl::class)
class WizardStepFragment : SingleEpoxyButtonFragment<WizardStep, WizardStepView, WizardSummaryStepController, WizardStepPresenter>(), WizardStepView {

    /**
     * Resolved once on first access, so the arguments must already be set by then; a missing
     * bundle or step throws IllegalArgumentException with "Missing step".
     */
    override val step: WizardStep by lazy {
        val bundle = arguments
        val wizardStep = if (bundle != null) {
            val key = WizardScreen.ArgKeys.stepKey
            // The class-typed getParcelable overload exists only from API 33; older releases need
            // the deprecated untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, WizardStep::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }
        } else {
            null
        }

        requireNotNull(wizardStep) {
            "Missing step"
        }
        return@lazy wizardStep
    }

    /**
     * Lets the component inject this fragment's dependencies.
     */
    override fun injectDependencies(component: AppComponent) {
        component.injectWizardEssentialsStepFragment(this)
    }

    override fun getPrimaryButtonText(): String? =
            step.stepDetails.buttonName

    override fun onPrimaryButtonClick(view: View) {
        requirePresenter().submitResult()
    }

    /**
     * Assumes the hosting activity is a WizardProgressListener; any other host makes this cast
     * throw ClassCastException.
     */
    override fun showProgress(progress: Int?) {
        (activity as WizardProgressListener).onProgress(progress)
    }

    override fun showResult(result: WizardResult) {
        (activity as WizardProgressListener).onStepResult(step, result)
    }

    /**
     * Falls back to the default key only when the arguments hold no presenter key, so two steps
     * can keep separate presenters.
     */
    override fun getPresenterKey(): String {
        return arguments?.getString(WizardScreen.ArgKeys.loaderIdKey) ?: super.getPresenterKey()
    }

}
