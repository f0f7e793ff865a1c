/*
 * Drives a wizard step where the user picks a store. restoreArguments reads the step, and
 * attachView shows its title. loadData either shows the step at once or first fetches the store
 * whose id sits under "storeId". The one StoreEntry holder goes to the view in every shown Pair,
 * so a fetched store also becomes the store that submitResult reports. Selecting a store writes
 * its id into the step's arguments and forces a reload.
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

class WizardStoreStepPresenterImpl: BaseDetailPresenter<Pair<WizardStep, StoreEntry>, WizardStoreStepView>(), WizardStoreStepPresenter {

    /**
     * Set by restoreArguments. attachView, loadData and submitResult all read it, so calling any
     * of them first throws UninitializedPropertyAccessException.
     */
    lateinit
    var step: WizardStep

    private val storeHolder = StoreEntry()

    @Inject
    protected lateinit var storeProvider: StoreProvider

    override fun attachView(view: WizardStoreStepView) {
        super.attachView(view)
        view.setTitle(step.title)
    }

    override fun onStoreSelected(storeId: String?) {
        // The safe call skips the write when the entry has no arguments bundle.
        step.fhirEntry.arguments?.putString("storeId", storeId)
        refresh(true)
    }

    override fun restoreArguments(args: Bundle?) {
        super.restoreArguments(args)
        step = readStep(args)
    }

    override fun submitResult() {
        // The single value pairs the step's "key" setting with the held store's id, which is null
        // while no store has been fetched.
        val pharmacyResult = WizardResult(step.fhirEntry.id, listOf(
                WizardStepResultValue(WizardStepUtils.getStringValue(step, "key"), storeHolder.getStore()?.id)
        ), false)
        view?.sendResult(pharmacyResult)

        view?.deliverResult(pharmacyResult)
    }

    override fun loadData(force: Boolean) {
        val storeId = WizardStepUtils.getStringValue(step, "storeId")
        // With no store id the step shows the holder as it is and completes right away; only this
        // branch tracks the step event.
        if (storeId == null) {
            showResult(Pair(step, storeHolder))
            complete()
            tracker.trackEvent(AnalyticsEvents.wizardStepEvent(step))
        } else {
            val observable = storeProvider.fetchStore(storeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true)
            subscribeWith(
                    RxSubscription.RX_SEARCH,
                    observable,
                    ::onGetStoreSuccess,
                    ::onGetStoreError
            )
        }
    }

    private fun onGetStoreSuccess(store: Store) {
        storeHolder.setStore(store)
        showResult(Pair(step, storeHolder))
        complete()
    }

    private fun onGetStoreError(error: Throwable) {
        showError(error)
    }

    private enum class RxSubscription {
        RX_SEARCH
    }
}
