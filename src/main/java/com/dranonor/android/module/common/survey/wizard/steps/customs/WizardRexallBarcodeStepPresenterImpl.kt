/*
 * Presents a wizard step that turns a scanned prescription number and a Rexall store number into a
 * step result. initialize reads the step from saved state, attachView shows its progress, and
 * requestData passes the step straight to onLoadSuccess. submitPrescription looks the store up
 * through StoreProvider and, on success, completes the step with both numbers. onSkip completes it
 * with no values.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import android.os.Bundle
import app.analytics.AnalyticsEventFactory
import app.ui.detail.AbstractDataFragment
import com.dranonor.android.R
import com.dranonor.android.network.model.store.ExternalStoreSource
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue
import com.dranonor.android.network.providers.StoreProvider
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WizardRexallBarcodeStepPresenterImpl : AbstractDataFragment<WizardStep, WizardRexallBarcodeView>(), WizardRexallBarcodeStepPresenter {

    /**
     * Set in initialize. Reading it before a restore throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var step: WizardStep

    /**
     * Injected; it must be set before submitPrescription runs.
     */
    @Inject
    lateinit var storeProvider: StoreProvider

    /**
     * Key under which subscribeType tracks the store lookup.
     */
    private enum class RxSubscription {
        RX_GET_STORE
    }

    /**
     * The pair's first value is the prescription number captured in submitPrescription. Its second
     * is the resolved store, whose id becomes the store-number value. The result is marked not
     * skipped.
     */
    private fun onGetStoreSuccess(storeResult: Pair<String, Store>) {
        view?.clearError()
        view?.showToastRes(R.string.forms_store_chosen)

        view?.completeWithResult(WizardResult(step.stepDetails.id,
                mutableListOf(WizardStepResultValue("prescription-number", storeResult.first),
                        WizardStepResultValue("store-number", storeResult.second.id)
                ),
                false))
    }

    private fun onGetStoreError(throwable: Throwable) {
        view?.clearError()
        view?.showError(throwable)
    }

    /**
     * Analytics hooks sit on the lookup itself, so a failed fetch records a scan error event and a
     * step failure event before onGetStoreError clears and shows the error.
     */
    override fun submitPrescription(prescriptionNumber: String, externalStoreNumber: String) {
        view?.showMessageRes(R.string.forms_looking_for_store)
        val single = storeProvider.fetchExternalStore(ExternalStoreSource.Rexall, externalStoreNumber)
                .doOnSuccess { dranonorTracker.trackEvent(AnalyticsEventFactory.barcodeScannedEvent(step)) }
                .doOnError {
                    dranonorTracker.trackEvent(AnalyticsEventFactory.barcodeScannedNetworkErrorEvent(step, it))
                    dranonorTracker.trackEvent(AnalyticsEventFactory.wizardStepFailedEvent(step, it))
                }
        subscribeType(
                RxSubscription.RX_GET_STORE,
                single.toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true)
                        // Keep the scanned prescription number together with the resolved store
                        .map { store -> Pair(prescriptionNumber, store) },
                this::onGetStoreSuccess,
                this::onGetStoreError)
    }

    /**
     * Nothing is fetched: the step read in initialize goes to onLoadSuccess whatever force is,
     * then the content-loaded event is tracked.
     */
    override fun requestData(force: Boolean) {
        onLoadSuccess(step)
        dranonorTracker.trackEvent(AnalyticsEventFactory.wizardStepContentLoadedEvent(step))
    }

    override fun initialize(state: Bundle?) {
        super.initialize(state)
        step = readStep(state)
    }

    /**
     * Reads step, so initialize must have run first or the lateinit access throws.
     */
    override fun attachView(view: WizardRexallBarcodeView?) {
        super.attachView(view)
        this.view?.setProgress(step.progress)
    }

    override fun onSkip() {
        view?.completeWithResult(WizardResult(step.stepDetails.id, isSkipped = true))
    }

}
