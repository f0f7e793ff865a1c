/*
 * Presents a wizard step that shows one store and turns it into a step result. The presenter owns
 * a single WizardStoreEntry and hands it with the step to onLoadSuccess as an Android Pair,
 * mutating that same instance when a store arrives. requestData either delivers the entry empty
 * or, when the step holds a store id, fetches that store first. selectStore records a new id and
 * forces a reload, and loadStores reports the result.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import android.os.Bundle
import android.util.Pair
import app.analytics.AnalyticsEventFactory
import app.ui.detail.AbstractDataFragment
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue
import com.dranonor.android.network.providers.StoreProvider
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dranonor.android.module.common.survey.wizard.findStepValue

class WizardStoreStepPresenterImpl : AbstractDataFragment<Pair<WizardStep, WizardStoreEntry>, StoreStepView>(), StoreStepPresenter {

    lateinit var step: WizardStep
    /**
     * The same instance is used on every load; its value stays null until a fetch succeeds.
     */
    private val entry = WizardStoreEntry()

    @Inject
    lateinit var storeProvider: StoreProvider

    private enum class RxSubscription {
        RX_SEARCH
    }

    private fun onGetStoreSuccess(store: Store) {
        entry.value = store
        // The dispense system is copied into the step's input settings before the data is
        // delivered; nothing is written when inputSettings is null.
        step.stepDetails.inputSettings?.putText("dispenserSystem", store.dispenseSystem)
        onLoadSuccess(Pair(step, entry))
        onDataLoaded()
    }

    private fun onGetStoreError(throwable: Throwable) {
        onDataLoadingError(throwable)
    }

    /**
     * The id is written into the input settings, then a forced reload is requested.
     */
    override fun selectStore(storeId: String) {
        step.stepDetails.inputSettings?.putText("storeId", storeId)
        reloadContent(true)
    }

    override fun loadStores() {
        // Result keys come from the step's own values, so any key may be null when the step lacks
        // it; with no store loaded every value is null.
        val storeNumberKey = step.findStepValue("key")
        val legalNameKey = step.findStepValue("legalName")
        val financialNumberKey = step.findStepValue("financialSystemStoreNumber")

        val result = WizardResult(step.stepDetails.id,
                mutableListOf(WizardStepResultValue(storeNumberKey, entry.value?.id),
                        WizardStepResultValue("dispenserSystem", entry.value?.dispenseSystem),
                        WizardStepResultValue(legalNameKey, entry.value?.displayName()),
                        WizardStepResultValue(financialNumberKey, entry.value?.financialSystemStoreNumber)
                ),
                isSkipped = false)

        view?.showResult(result)
        view?.showItem(data)
    }

    override fun requestData(force: Boolean) {
        // A preselected store id means the store is fetched before the step is shown
        val storeId = step.findStepValue("storeId")
        // Without an id the empty entry is delivered at once, and only this branch tracks the
        // content-loaded event.
        if (storeId == null) {
            onLoadSuccess(Pair(step, entry))
            onDataLoaded()
            dranonorTracker.trackEvent(AnalyticsEventFactory.wizardStepContentLoadedEvent(step))
        } else {
            subscribeType(
                    RxSubscription.RX_SEARCH,
                    storeProvider.fetchStore(storeId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread(), true),
                    this::onGetStoreSuccess,
                    this::onGetStoreError)
        }
    }

    override fun initialize(state: Bundle?) {
        super.initialize(state)
        step = readStep(state)
    }

    override fun attachView(view: StoreStepView?) {
        super.attachView(view)
        view?.showProgress(progress = step.progress)
    }
}
