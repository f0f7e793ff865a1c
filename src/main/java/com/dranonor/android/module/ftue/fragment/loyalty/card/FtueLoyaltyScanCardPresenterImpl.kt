/*
 * Handles a scanned loyalty card number. No data is loaded, so requestData reports completion at
 * once. A submitted number is validated exactly as received, with no digit normalization, on an IO
 * thread, and the outcome is delivered to the view on the main thread.
 */
package com.dranonor.android.module.ftue.fragment.loyalty.card

import app.errors.ResourceError
import app.ui.detail.AbstractDataFragment
import com.dranonor.android.StringResources
import com.dranonor.android.network.providers.LoyaltyProvider
import ftue.loyalty.ScanCardPresenter
import ftue.loyalty.ScanCardView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FtueLoyaltyScanCardPresenterImpl : AbstractDataFragment<Void, ScanCardView>(), ScanCardPresenter {

    enum class RxSubscription {
        RX_LOYALTY_VALIDATE_CARD_NUMBER
    }

    // ------------------------------------
    // Properties
    // ------------------------------------

    @Inject
    lateinit var loyaltyProvider: LoyaltyProvider

    // ------------------------------------
    // AbstractDataFragment
    // ------------------------------------

    override fun requestData(force: Boolean) {
        // With Void as the data type there is nothing to fetch, so loading is marked finished
        // straight away.
        onDataLoaded()
    }

    // ------------------------------------
    // ScanCardPresenter
    // ------------------------------------

    override fun submitCardNumber(cardNumber: String) {
        // The validation subscription is only created from inside runOnViewActive, so whether and
        // when it runs follows that call.
        runOnViewActive {
            subscribeEnum(
                RxSubscription.RX_LOYALTY_VALIDATE_CARD_NUMBER,
                loyaltyProvider
                    .validateCardNumber(cardNumber)
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true),
                {
                    // Uses the same "loyalty-card-number" key as the typed-entry screen, but
                    // passes the scanned value unchanged.
                    if (it) {
                        view?.onCardCaptured(hashMapOf("loyalty-card-number" to cardNumber))
                    } else {
                        // Both a rejected number and a failed request are reported through
                        // showScanError rather than showError.
                        view?.showScanError(ResourceError(
                            StringResources.SCAN_CARD_ERROR_TITLE,
                            StringResources.SCAN_CARD_ERROR_MESSAGE,
                            0))
                    }
                },
                { view?.showScanError(it) },
                {}
            )
        }
    }
}
