/*
 * Drives a wizard step that turns a prescription number and an external Rexall store number into a
 * wizard result. restoreArguments must run first, because attachView, loadData and the result
 * handlers read the lateinit step it sets. lookupStore resolves the external number to a Store,
 * and onGetStoreSuccess then delivers the prescription number and the store's own number. On
 * failure, onGetStoreError shows the error without delivering a result. skipStep delivers a
 * skipped result without any lookup.
 */
package com.dranonor.android.module.common.survey.wizard.steps

import android.os.Bundle
import app.letsbewell.android.R
import com.dranonor.android.analytics.AnalyticsEvents
import com.dranonor.android.module.common.detail.BaseDetailPresenter
import com.dranonor.android.network.model.store.ExternalStoreSource
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue
import com.dranonor.android.network.providers.StoreProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class WizardRexallBarcodeStepPresenterImpl : BaseDetailPresenter<WizardStep, RexallBarcodeView>(), RexallBarcodePresenter {
    private lateinit var step: WizardStep

    @Inject
    protected lateinit var storeProvider: StoreProvider

    private enum class RxSubscription {
        RX_GET_STORE
    }

    override fun attachView(view: RexallBarcodeView) {
        super.attachView(view)
        this.view?.showTitle(step.title)
    }

    override fun restoreArguments(args: Bundle?) {
        super.restoreArguments(args)
        step = readStep(args)
    }

    override fun lookupStore(prescriptionNumber: String, externalStoreNumber: String) {
        // This progress indicator is dismissed by whichever handler finishes the lookup,
        // onGetStoreSuccess or onGetStoreError.
        view?.showProgress(R.string.cb_global_processing)
        // Tracking runs before the switch to the main thread. An error is tracked twice, as a
        // store error and as a barcode error. The map pairs each store with the prescriptionNumber
        // captured by this call, so the success handler receives both.
        subscribeTo(
            RxSubscription.RX_GET_STORE,
            storeProvider
                .getExternalStore(ExternalStoreSource.Rexall, externalStoreNumber)
                .doOnSuccess { tracker().track(AnalyticsEvents.storeFound(step)) }
                .doOnError { tracker().track(AnalyticsEvents.storeError(step, it)); tracker().track(AnalyticsEvents.barcodeError(step, it)) }
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .map { Pair(prescriptionNumber, it) },
            this::onGetStoreSuccess,
            this::onGetStoreError
        )
    }

    override fun skipStep() {
        // A skip result carries only the wizard id and skip set to true.
        view?.deliverResult(WizardResult(wizardId = step.wizard.id, skip = true))
    }

    override fun loadData(force: Boolean) {
        // The step itself is the displayed data, so loading completes at once with no fetch.
        displayData(step)
        onDataLoaded()
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        tracker().track(AnalyticsEvents.stepView(step))
    }

    // region Feedback

    private fun onGetStoreError(error: Throwable) {
        // No result is delivered on failure, so lookupStore can be called again.
        view?.hideDialog()
        view?.showError(error)
    }

    private fun onGetStoreSuccess(result: Pair<String, Store>) {
        view?.hideDialog()
        view?.showMessage(R.string.cb_survey_wizard_rexall_pharmacyaccess_barcode_success_feedback)
        // The values use the fixed keys "prescription-number" and "store-number" and do not read
        // keys from the step.
        view?.deliverResult(WizardResult(wizardId = step.wizard.id, values = listOf(
            WizardStepResultValue(stepKey = "prescription-number", value = result.first),
            WizardStepResultValue(stepKey = "store-number", value = result.second.storeNumber)), skip = false))
    }

    // endregion
}
