/*
 * Loads the loyalty profile in the same way as the other header presenter, and also listens on the
 * event bus for badge-count events, which it forwards to the view's showBalance. The bus
 * subscription starts in initialize, and its Disposable is kept so that onDestroy can end it.
 */
package com.dranonor.android.module.loyalty.header

import android.os.Bundle
import app.ui.detail.AbstractDataFragment
import app.util2.RxBus
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.dranonor.android.network.providers.LoyaltyProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoyaltyOfferTabHeaderPresenterImpl :
    AbstractDataFragment<LoyaltyProfileDto, LoyaltyHeaderDataView>(), LoyaltyHeaderListView {

    @Inject lateinit var loyaltyProvider: LoyaltyProvider

    private enum class RxSubscription { RX_GET_LOYALTY_PROFILE }

    override fun requestData(force: Boolean) {
        markLoaded()
        onLoadEnd()
        subscribeEnum(
            RxSubscription.RX_GET_LOYALTY_PROFILE,
            loyaltyProvider.getProfile2(force)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            { dto -> onLoadSuccess(dto) },
            { throwable -> onLoadError(throwable) }
        )
    }

    /**
     * Stays null until initialize runs, so onDestroy disposes only a subscription that exists.
     */
    private var disposable: Disposable? = null

    /** Lets through only the bus events that carry the badge count. */
    private object StatusFilter : (RxBus.Event) -> Boolean {
        override fun invoke(e: RxBus.Event) = e.key == ViewIds.loyalty_badge_count
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        // Events are filtered by key before they switch to the main thread, so only badge-count
        // events reach the view.
        disposable = eventBus.events()
            .filter(StatusFilter)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event ->
                    val value = event.value as Long
                    // The cast above throws for a value that is not a Long; RxJava then ends the
                    // subscription and calls the error handler, which logs it.
                    runOnView { view -> view.showBalance(value) }
                },
                { logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "busSubscription", it) }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

}
