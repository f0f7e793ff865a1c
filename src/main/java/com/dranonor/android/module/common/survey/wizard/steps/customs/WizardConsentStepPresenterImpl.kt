/*
 * Drives a wizard step that shows a third-party consent. It loads a Consent from LMSProvider using
 * the step's "category" and "thirdPartyId" values, and the base AbstractDataFragment keeps the
 * loaded item as data. Submitting pairs the consent's uid with the step's "key" value.
 * initialize() must run before any other method here, because each of them reads the lateinit
 * step.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import android.os.Bundle
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue
import com.dranonor.android.network.model.thirdparty.Consent
import com.dranonor.android.network.providers.LMSProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.ui.detail.AbstractDataFragment
import com.dranonor.android.module.common.survey.wizard.findStepValue

class WizardConsentStepPresenterImpl : WizardConsentStepPresenter,
    AbstractDataFragment<Consent, WizardConsentStepView>() {

    @Inject
    lateinit var lmsProvider: LMSProvider

    private lateinit var step: WizardStep

    override fun requestData(forceRefresh: Boolean) {
        // The fetch runs on the io scheduler and reports on the main thread, and the true flag
        // delays an error until earlier items are delivered; the outcome goes to the base class's
        // success, error and loaded handlers.
        subscribeEnum(
            WizardConsentStepPresenterImpl.RxSubscription.RX_SEARCH,
            lmsProvider.getConsent(
                forceRefresh,
                step.findStepValue("category"),
                step.findStepValue("thirdPartyId")
            )
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            { onLoadSuccess(it) },
            { onDataLoadingError(it) },
            { onDataLoaded() }
        )
    }

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        // The step is restored from the saved state here, the only place it is assigned.
        step = readStep(savedInstanceState)
    }

    override fun submitConsent() {
        // The result carries the step id and a single value: the step's key paired with the loaded
        // consent's uid, which is null while no consent has loaded.
        val result = WizardResult(
            step.stepDetails.id,
            mutableListOf(
                WizardStepResultValue(
                    step.findStepValue("key"),
                    data?.uid
                )
            ),
            false
        )
        view?.finishWithResult(result)
    }

    override fun attachView(view: WizardConsentStepView?) {
        super.attachView(view)
        // Progress comes from the step and is shown once a view is attached.
        this.view?.showProgress(progress = step.progress)
    }

    private enum class RxSubscription {
        RX_SEARCH
    }

}
