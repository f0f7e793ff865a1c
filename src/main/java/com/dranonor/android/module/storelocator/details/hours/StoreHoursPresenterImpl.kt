/*
 * Loads the store whose id comes in the fragment arguments and hands it to the hours screen
 * through the base class's success and error callbacks.
 */
package com.dranonor.android.module.storelocator.details.hours

import android.os.Bundle
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.providers.StoreProvider
import javax.inject.Inject
import app.ui.detail.AbstractDataFragment
import app.ui.detail.ContentPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.contract.AnalyticsScreenTracked

class StoreHoursPresenterImpl : AbstractDataFragment<Store, AnalyticsScreenTracked<Store>>(), ContentPresenter<AnalyticsScreenTracked<Store>> {

    @Inject
    lateinit var storeProvider: StoreProvider

    private lateinit var storeId: String

    /**
     * Needs an arguments bundle with a "store-id" string. If either is missing, initialize throws
     * IllegalArgumentException before the base initialization runs.
     */
    override fun initialize(arguments: Bundle?) {
        val args = arguments
            ?: throw IllegalArgumentException("Missing arguments")

        storeId = args.getString("store-id")
            ?: throw IllegalArgumentException("Missing 'store-id'")

        super.initialize(arguments)
    }

    override fun requestData(forced: Boolean /* ignored */) {
        onLoadEnd()
        // The store is fetched on the io scheduler and delivered on the main thread with
        // delayError true, so an error does not arrive ahead of items already emitted. The
        // subscription is registered under GET_STORE.
        subscribeEnum(RxSubscription.GET_STORE,
            storeProvider.fetchStore(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),

            onNext = { storeResponse ->
                onLoadSuccess(storeResponse)
            },
            onError = { error ->
                onLoadError(error)
            }
        )
    }

    companion object {

        private enum class RxSubscription {
            GET_STORE
        }
    }
}
