/*
 * Presents the pharmacy access summary step. requestData() loads the store named by the step's
 * "storeNumber" value and hands the base class a Pair of the step and that store, which the
 * summary controller renders. Without a store number it hands over the pair with a null store at
 * once. Loaded and failed loads are both sent to the tracker, and continuing finishes the step
 * with the string "true" under the step's key. initialize() must run first, because every other
 * method reads step.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import app.analytics.AnalyticsEventFactory
import android.os.Bundle
import android.util.Pair
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue
import com.dranonor.android.network.providers.StoreProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.ui.detail.AbstractDataFragment
import com.dranonor.android.module.common.survey.wizard.findStepValue

class WizardPharmacyAccessSummaryStepPresenterImpl : WizardPharmacyAccessSummaryStepPresenter,
    AbstractDataFragment<Pair<WizardStep, Store?>, WizardPharmacyAccessSummaryStepView>() {

    @Inject
    lateinit var storeProvider: StoreProvider

    private lateinit var step: WizardStep
    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        step = readStep(savedInstanceState)
    }

    override fun requestData(forceRefresh: Boolean) {
        val storeNumber = step.findStepValue("storeNumber")
        // With no store number, the network call is skipped, but the success and loaded callbacks
        // still run, so the summary renders without a store row and the load event is still
        // tracked.
        if (storeNumber == null) {
            onLoadSuccess(Pair(step, null))
            onDataLoaded()
        } else {
            subscribeEnum(
                RxSubscription.RX_STORE_GET,
                storeProvider.fetchStore(storeNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true)
                    .doOnTerminate { view?.hideProgress() },
                onNext = { onLoadSuccess(Pair(step, it)) },
                onError = { onDataLoadingError(it) },
                onComplete = { onDataLoaded() }
            )
        }
    }

    /**
     * The result value is always the string "true" under the step's key, whether or not a store
     * was loaded.
     */
    override fun onContinue() {
        view?.finishWithResult(
            WizardResult(
                step.stepDetails.id,
                mutableListOf(
                    WizardStepResultValue(
                        step.findStepValue("key"),
                        "true"
                    )
                ),
                false
            )
        )
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        // Tracking runs after the base handling and fires on both load paths, including the direct
        // call made when there is no store number.
        dranonorTracker.trackEvent(AnalyticsEventFactory.wizardStepContentLoadedEvent(step))
    }

    override fun onDataLoadingError(throwable: Throwable) {
        super.onDataLoadingError(throwable)
        // The throwable goes to the same event factory, so a failed load is tracked against this
        // step.
        dranonorTracker.trackEvent(AnalyticsEventFactory.wizardStepContentLoadedEvent(step, throwable))
    }

    override fun attachView(view: WizardPharmacyAccessSummaryStepView?) {
        super.attachView(view)
        // Progress is read from the step, so attachView must not run before initialize.
        view?.showProgress(progress = step.progress)
    }

    private enum class RxSubscription {
        RX_CREATE,
        RX_STORE_GET
    }
}
