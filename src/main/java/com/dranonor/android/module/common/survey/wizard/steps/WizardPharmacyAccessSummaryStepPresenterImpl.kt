/*
 * Presents a wizard step that summarizes pharmacy access, optionally with details of the store
 * named by the step's "storeNumber" value. restoreArguments must run first, because attachView,
 * loadData and submitResult all read the lateinit step it sets. loadData passes a step/store pair
 * to displayData, with a null store when no number is present. submitResult answers the step with
 * the value "true".
 */
package com.dranonor.android.module.common.survey.wizard.steps

import android.os.Bundle
import android.util.Pair
import com.dranonor.android.analytics.AnalyticsEvents
import com.dranonor.android.module.common.detail.BaseDetailPresenter
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue
import com.dranonor.android.network.model.survey.wizard.WizardStepUtils
import com.dranonor.android.network.providers.StoreProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class WizardPharmacyAccessSummaryStepPresenterImpl : BaseDetailPresenter<Pair<WizardStep, Store?>, PharmacyAccessSummaryView>(), PharmacyAccessSummaryPresenter {
    private lateinit var step: WizardStep

    @Inject
    protected lateinit var storeProvider: StoreProvider

    private enum class RxSubscription {
        RX_CREATE, RX_STORE_GET
    }

    override fun attachView(view: PharmacyAccessSummaryView) {
        super.attachView(view)
        view.showTitle(step.title)
    }

    override fun submitResult() {
        // The single value "true" is stored under the key read from the step's "key" value, and
        // skip is false.
        val result = WizardResult(wizardId = step.wizard.id, values = listOf(WizardStepResultValue(stepKey = WizardStepUtils.findValue(step, "key"), value = "true")), skip = false)
        view?.deliverResult(result)
    }

    override fun restoreArguments(args: Bundle?) {
        super.restoreArguments(args)
        step = readStep(args)
    }

    override fun loadData(force: Boolean) {
        val storeNumber = WizardStepUtils.findValue(step, "storeNumber")
        // Without a store number the summary is shown without store details
        if (storeNumber == null) {
            displayData(Pair(step, null))
            onDataLoaded()
        } else {
            // The store is fetched on the io scheduler and observed on the main thread with
            // delayed errors, so an emitted store reaches displayData before any error. doFinally
            // hides the dialog whether the fetch succeeds, fails or is disposed.
            subscribeTo(RxSubscription.RX_STORE_GET, storeProvider.getStore(storeNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .doFinally { this.view?.hideDialog() },
                { store -> displayData(Pair(step, store)) },
                this::onDataLoadingError,
                this::onDataLoaded
            )
        }
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        // Both the store-less path and a completed fetch end here, so each successful load is
        // tracked once as a step view.
        tracker().track(AnalyticsEvents.stepView(step))
    }

    override fun onDataLoadingError(throwable: Throwable) {
        super.onDataLoadingError(throwable)
        // Failures are tracked together with the throwable after the base handling has run.
        tracker().track(AnalyticsEvents.stepView(step, throwable))
    }
}
