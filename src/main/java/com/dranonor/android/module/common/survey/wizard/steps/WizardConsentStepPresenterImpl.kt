/*
 * Shows one consent found through `LmsProvider` as a wizard step and submits its id as the step's
 * result. `onCreate` parses the step from the arguments, and `attachView` then reads it for the
 * title, so `onCreate` must run first. `loadData` searches with the step's "category" and
 * "thirdPartyId" settings on the io scheduler and sends results back on the main thread to the
 * base presenter's data callbacks. `submitResult` reads whatever `currentData()` holds at that
 * moment.
 */
package com.dranonor.android.module.common.survey.wizard.steps

import android.os.Bundle
import com.dranonor.android.module.common.detail.BaseDetailPresenter
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue
import com.dranonor.android.network.model.survey.wizard.WizardStepUtils
import com.dranonor.android.network.model.thirdparty.Consent
import com.dranonor.android.network.providers.LmsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WizardConsentStepPresenterImpl : BaseDetailPresenter<Consent, WizardConsentStepView>(), WizardConsentStepContract {

    @Inject
    protected lateinit var lmsProvider: LmsProvider

    private enum class RxSubscription {
        RX_SEARCH
    }

    /**
     * Assigned in `onCreate`; `attachView`, `loadData` or `submitResult` called before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var step: WizardStep

    override fun attachView(view: WizardConsentStepView) {
        super.attachView(view)
        currentView()?.setTitle(step.title)
    }

    override fun onCreate(args: Bundle?) {
        super.onCreate(args)
        step = parseStep(args)
    }

    override fun submitResult() {
        val wizId = step.stepInfo.id
        val fieldName = WizardStepUtils.getSetting(step, "key")
        // Null until a consent has loaded, in which case the submitted value is null.
        val value = currentData()?.id

        val result = WizardResult(wizId, listOf(WizardStepResultValue(fieldName, value)), false)
        currentView()?.submit(result)
    }

    override fun loadData(force: Boolean) {
        // The true flag on `observeOn` delays errors, so items already emitted reach `onNewData`
        // before `onDataLoadingError` runs.
        subscribeData(
            RxSubscription.RX_SEARCH,
            lmsProvider.searchConsent(
                force,
                WizardStepUtils.getSetting(step, "category"),
                WizardStepUtils.getSetting(step, "thirdPartyId")
            ).toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            this::onNewData,
            this::onDataLoadingError,
            this::onDataLoaded
        )
    }
}
