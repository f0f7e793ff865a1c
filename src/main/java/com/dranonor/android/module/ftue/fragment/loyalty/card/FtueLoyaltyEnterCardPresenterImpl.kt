/*
 * Handles the screen where a user types a loyalty card number. On a data request it loads the card
 * number pattern configuration. On submit it strips the input to digits and validates it through
 * LoyaltyProvider on an IO thread. The result comes back on the main thread, where it becomes
 * either a captured-card callback or an error on the view.
 */
package com.dranonor.android.module.ftue.fragment.loyalty.card

import app.errors.ResourceError
import app.loyalty3.LoyaltyConfiguration
import app.ui.detail.AbstractDataFragment
import com.dranonor.android.StringResources
import com.dranonor.android.network.providers.LoyaltyProvider
import ftue.loyalty.EnterCardPresenter
import ftue.loyalty.EnterCardView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FtueLoyaltyEnterCardPresenterImpl : AbstractDataFragment<LoyaltyConfiguration, EnterCardView>(), EnterCardPresenter {

    enum class RxSubscription {
        RX_LOYALTY_CONFIGURATION,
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
        // The loaded configuration goes to onLoadSuccess, failures go to onDataLoadingError, and
        // completion goes to onDataLoaded; delayError true keeps an error from overtaking values
        // already queued for the main thread.
        subscribeEnum(
            RxSubscription.RX_LOYALTY_CONFIGURATION,
            loyaltyProvider.getCardNumberPattern()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true),
            ::onLoadSuccess,
            ::onDataLoadingError,
            ::onDataLoaded
        )
    }

    // ------------------------------------
    // EnterCardPresenter
    // ------------------------------------

    override fun normalizeCardNumber(value: String): String {
        // Keeps only ASCII digits, so "1234 5678-90" becomes "1234567890", and input with no
        // digits yields an empty string that is still submitted.
        return value.replace(Regex("[^0-9]"), "")
    }

    override fun submitCardNumber(cardNumber: String) {
        // Normalized once, outside the lambda, so the same digits are both validated and handed to
        // the view.
        val normalizedNumber = normalizeCardNumber(cardNumber)
        runOnViewActive {
            subscribeEnum(
                RxSubscription.RX_LOYALTY_VALIDATE_CARD_NUMBER,
                loyaltyProvider
                        .validateCardNumber(normalizedNumber)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true),
                {
                    // A false validation result means the number was rejected, which is shown as
                    // the loyalty card error; a failed request takes the error handler below
                    // instead.
                    if (it) {
                        // The captured map carries the normalized digits, not the raw text the
                        // user typed.
                        view?.onCardCaptured(hashMapOf("loyalty-card-number" to normalizedNumber))
                    }
                    else {
                        view?.showError(ResourceError(
                            StringResources.LOYALTY_CARD_ERROR_TITLE,
                            StringResources.LOYALTY_CARD_ERROR_MESSAGE,
                            0))
                    }
                },
                { view?.showError(it) },
                {}
            )
        }
    }
}
