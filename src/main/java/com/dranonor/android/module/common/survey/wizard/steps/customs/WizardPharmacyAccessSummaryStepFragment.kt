/*
 * Shows a wizard summary step whose list content is a pair of the step and an optional store, with
 * one primary button. The button is labelled from the step details, and tapping it calls the
 * presenter's onContinue. The presenter reports progress and the outcome through showProgress and
 * finishWithResult, which pass them to the host activity.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import android.os.Build
import android.view.View
import app.mvp.PresenterBinding
import com.dranonor.android.AppComponent
import com.dranonor.android.module.common.detail.epoxy.PairEpoxyButtonFragment
import app.survey.wizard.WizardProgressListener
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep

@PresenterBinding(presenter = WizardPharmacyAccessSummaryStepPresenterImpl::class)
class WizardPharmacyAccessSummaryStepFragment : PairEpoxyButtonFragment<WizardStep, Store?,
    WizardPharmacyAccessSummaryStepView, WizardPharmacyAccessSummaryStepController,
    WizardPharmacyAccessSummaryStepPresenter>(), WizardPharmacyAccessSummaryStepView {

    /**
     * Read lazily from the arguments, using the typed getParcelable on API 33 and newer and the
     * older form below that; a missing step throws IllegalArgumentException on first use.
     */
    override val step: WizardStep by lazy {
        arguments?.let {
            val key = WizardScreen.ArgKeys.stepKey
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(key, WizardStep::class.java)
            else it.getParcelable<WizardStep>(key)
        } ?: throw IllegalArgumentException("Missing step")
    }

    override fun injectDependencies(component: AppComponent) {
        component.injectWizardCustomsStepFragment(this)
    }

    override fun getPrimaryButtonText(): String? = step.stepDetails.buttonName

    override fun onPrimaryButtonClick(view: View) {
        requirePresenter().onContinue()
    }

    /**
     * Progress and results are forwarded to the host, which must be a WizardProgressListener or a
     * cast exception is thrown.
     */
    override fun showProgress(progress: Int?) = (activity as WizardProgressListener).onProgress(progress)

    override fun finishWithResult(result: WizardResult) =
        (activity as WizardProgressListener).onStepResult(step, result)

    /**
     * Prefers the loader id argument and falls back to the base key.
     */
    override fun getPresenterKey(): String =
        arguments?.getString(WizardScreen.ArgKeys.loaderIdKey) ?: super.getPresenterKey()
}
