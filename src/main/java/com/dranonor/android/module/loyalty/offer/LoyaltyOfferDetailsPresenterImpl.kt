/*
 * Loads one offer by id and sends the pick request for it. initialize reads "offer-id" from the
 * arguments before the base setup runs. requestData fetches the offer on the io scheduler and
 * delivers the result to onLoadSuccess or onLoadError on the main thread. pickOffer runs the pick
 * under a key built from the offer id. If the pick fails, it reports the error, rebinds the
 * current offer with status AVAILABLE and refreshes the view.
 */
package com.dranonor.android.module.loyalty.offer

import android.os.Bundle
import app.loyalty.LoyaltyOfferCallback
import app.ui.detail.AbstractDataFragment
import app.ui.detail.ContentPresenter
import app.util2.hashKey
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.network.model.loyalty.LoyaltyOfferStatus
import com.dranonor.android.network.providers.LoyaltyProvider
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class LoyaltyOfferDetailsPresenterImpl : AbstractDataFragment<LoyaltyOffer, LoyaltyOfferDetailsView>(), ContentPresenter<LoyaltyOfferDetailsView>, LoyaltyOfferCallback {
    private lateinit var offerId: String
    @Inject lateinit var loyaltyProvider: LoyaltyProvider

    override fun pickOffer(offer: LoyaltyOffer, onSuccess: () -> Unit) {
        // The key combines the enum entry with the offer id, so picks on different offers get
        // distinct keys.
        val id = RxSubscription.RX_PUT_PICKED_OFFER.hashKey(offer.id)

        subscribeRequest(
            id,
            loyaltyProvider.pickOffer(offer)
                .toObservable<Unit>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            onSuccess = { },
            onError = {
                view?.handleError(it)
                updateOfferStatus(LoyaltyOfferStatus.AVAILABLE)
                updateView()
            },
            onComplete = onSuccess
        )
    }

    /**
     * The fetch reads offerId, so it depends on initialize having already assigned it.
     */
    override fun requestData(forceRefresh: Boolean) {
        onLoadEnd()
        subscribeEnum(
            RxSubscription.RX_GET_OFFER,
            loyaltyProvider
                .getOffer(offerId, forceRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            ::onLoadSuccess, ::onLoadError
        )
    }

    override fun initialize(arguments: Bundle?) {
        val bundle = requireNotNull(arguments) { "Missing arguments" }
        // A missing bundle or a missing "offer-id" throws IllegalArgumentException with the given
        // message.
        offerId = requireNotNull(bundle.getString("offer-id")) { "Missing 'offer-id'" }
        super.initialize(arguments)
    }

    private fun updateOfferStatus(status: LoyaltyOfferStatus) {
        // Does nothing when no offer is loaded; otherwise it rebinds a copy that differs only in
        // status.
        data?.let { bindData(it.copy(status = status)) }
    }

    private enum class RxSubscription {
        RX_GET_OFFER,
        RX_PUT_PICKED_OFFER
    }
}
