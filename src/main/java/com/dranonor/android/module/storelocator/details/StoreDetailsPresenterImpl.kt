package com.dranonor.android.module.storelocator.details

import javax.inject.Inject
import io.reactivex.Observable
import android.os.Bundle
import app.ui.detail.AbstractDataFragment
import app.ui.detail.ContentPresenter
import app.util2.RxBus
import app.util2.VibrationHelper
import util.ViewDispatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsStoreSetPreferredEvent
import com.dranonor.android.core.utils.general.VibrateType
import com.dranonor.android.manager.UserPreferenceManager
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.providers.StoreProvider
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Loads one store by the "store-id" argument and, alongside it, the user's preferred store, then
 * tells the view whether the displayed store is the preferred one. data holds the displayed store,
 * and currentStore holds the preferred store, or null. updatePreferredStore compares the two to
 * choose SET, OVERRIDE or UNSET, and either asks the view to confirm through a dialog or saves the
 * choice, vibrates, tracks it and refreshes the view. View updates that need the map go through
 * viewDispatcher, which is gated on hasMap.
 */
class StoreDetailsPresenterImpl : AbstractDataFragment<Store, StoreDetailsView>(), ContentPresenter<StoreDetailsView> {
    
    @Inject lateinit var storeProvider: StoreProvider
    
    @Inject lateinit var userPreferenceManager: UserPreferenceManager
    
    private lateinit var storeId: String
    private var currentStore: Store? = null
    private val viewDispatcher = ViewDispatcher<StoreDetailsView>()
    
    override fun shouldHandleEvent(event: RxBus.Event): Boolean {
        return event.key == ViewIds.storeDetailsEvent
    }
    
    override fun initialize(args: Bundle?) {
        if (args == null) throw IllegalArgumentException("Missing arguments")
        // storeId is assigned before super.initialize, and a missing bundle or key fails at once
        // with IllegalArgumentException.
        storeId = args.getString("store-id")
            ?: throw IllegalArgumentException("Missing 'store-id'")
        
        super.initialize(args)
    }
    
    override fun onLoadEnd() {
        super.onLoadEnd()
        viewDispatcher.dispatchWhen(view, PreferredViewPredicate) {
            // The preferred store is passed only when it matches the displayed store; for example,
            // viewing A while B is preferred shows null.
            val store = currentStore?.takeIf { data?.id == it.id }
            it.showStore(store)
        }
    }
    
    override fun requestData(force: Boolean) {
        onLoadEnd()
        // combineLatest emits only after both sources have emitted, and the preference source
        // never errors, so a failed preferred-store fetch gives null there and does not fail the
        // main load.
        subscribeEnum(
            RxSubscription.RX_GET_STORES,
            Observable.combineLatest(
                storeProvider.fetchStore(storeId, force),
                observeStoreWithPreference(force, userPreferenceManager.preferences.preferredStoreId),
                StoreCombineFunction()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            // the preferred-store row is shown with the store, not only once the map (a host that may never be ready) is
            { onLoadSuccess(it.first); currentStore = it.second; view?.showStore(currentStore?.takeIf { s -> s.id == data?.id }) },
            { onLoadError(it); currentStore = null }
        )
    }
    
    private fun persistStore(store: Store?) {
        currentStore = store
        
        userPreferenceManager.updatePreferredStore(store?.id)
    }
    
    fun updatePreferredStore(show: Boolean) {
        // No preferred store gives SET with data; a different preferred store gives OVERRIDE with
        // data; the same store gives UNSET with null.
        val (newStore, dialogType) = when {
            currentStore == null -> data to UpdatePreferredStoreType.SET
            currentStore!!.id != data?.id -> data to UpdatePreferredStoreType.OVERRIDE
            else -> null to UpdatePreferredStoreType.UNSET
        }
        // With show set, OVERRIDE and UNSET open a confirmation dialog instead of saving, while
        // SET always saves at once.
        if (show && dialogType != UpdatePreferredStoreType.SET) {
            currentStore?.let {
                view?.showUpdatePreferredStoreDialog(dialogType, it)
            }
        } else {
            persistStore(newStore)
            
            if (newStore != null) {
                VibrationHelper.vibrate(applicationContext, VibrateType.SUCCESS)
            }
            
            // This runs after persistStore, so currentStore already equals newStore here.
            dranonorTracker.trackEvent(
                AnalyticsStoreSetPreferredEvent(
                    currentStore != null,
                    newStore != null,
                    currentStore?.financialSystemStoreNumber))
            
            // Reload view
            view?.showStore(newStore)
            // newStore is null outside UNSET only when data is null, so an error is shown.
            if (newStore == null && dialogType != UpdatePreferredStoreType.UNSET) view?.showPreferredStoreError()
        }
    }
    
    override fun onViewDetached() {
        super.onViewDetached()
        // Registers a showStore of the preferred store, gated by RefreshViewPredicate and with no
        // view attached yet; refreshView later dispatches it to the active view.
        viewDispatcher.dispatchWhen(
            null,
            RefreshViewPredicate
        ) {
            it.showStore(currentStore)
        }
    }
    
    fun refreshView() {
        runOnViewActive { viewDispatcher.dispatch(it) }
    }
    
    private fun observeStoreWithPreference(
        force: Boolean,
        storeId: String?
    ): Observable<Result<Store?>> {
        // With no preferred id, a single success(null) is emitted so that combineLatest can still
        // emit.
        return if (storeId == null) {
            Observable.just(Result.success(null))
        } else {
            storeProvider.fetchStore(storeId, force)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .map(StoreSuccessMapper)
                .onErrorResumeNext (StoreErrorMapper)
        }
    }
    
    private enum class RxSubscription {
        RX_GET_STORES
    }
    
    private object StoreSuccessMapper : (Store) -> Result<Store?> {
        override fun invoke(p1: Store) = Result.success(p1)
    }
    
    private object StoreErrorMapper : (Throwable) -> Observable<Result<Store?>> {
        override fun invoke(p1: Throwable) = Observable.just(Result.failure<Store?>(p1))
    }
    
    private class StoreCombineFunction : BiFunction<Store, Result<Store?>, Pair<Store, Store?>> {
        /**
         * getOrNull maps a failed preferred-store lookup to null, leaving the displayed store
         * unaffected.
         */
        override fun apply(t1: Store, t2: Result<Store?>) = t1 to t2.getOrNull()
    }
    
    private object PreferredViewPredicate : (StoreDetailsView?) -> Boolean? {
        /**
         * A null view yields null rather than false.
         */
        override fun invoke(p1: StoreDetailsView?) = p1?.hasMap()
    }
    
    private object RefreshViewPredicate : (StoreDetailsView?) -> Boolean? {
        override fun invoke(p1: StoreDetailsView?) = p1?.hasMap()
    }
}
