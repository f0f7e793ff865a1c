/*
 * Loads the loyalty profile and fetches a JWT card for saving to a wallet. Both requests run on
 * the IO scheduler and deliver on the main thread. Profile results go to the inherited
 * onLoadSuccess and onLoadError callbacks, while card results go straight to the view. Each
 * request is registered with subscribeEnum under its own RxSubscription key.
 */
package com.dranonor.android.module.loyalty.card

import javax.inject.Inject
import com.dranonor.android.StringResources
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.dranonor.android.manager.UserPreferenceManager
import com.dranonor.android.network.model.loyalty.LoyaltyJWTCard
import com.dranonor.android.network.model.loyalty.LoyaltyProfileContext
import com.dranonor.android.network.providers.LoyaltyProvider
import app.ui.detail.AbstractDataFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoyaltyCardPresenterImpl : AbstractDataFragment<LoyaltyProfileDto, LoyaltyCardView>(), LoyaltyCardPresenter {

    /**
     * One key per request kind, given to subscribeEnum.
     */
    private enum class RxSubscription {
        RX_GET_LOYALTY_PROFILE,
        RX_GET_LOYALTY_JWT_CARD,
    }

    @Inject lateinit var loyaltyProvider: LoyaltyProvider

    @Inject lateinit var userPreferenceManager: UserPreferenceManager

    override fun getProfileContext(): LoyaltyProfileContext? = loyaltyProvider.getProfileContext()

    override fun requestData(force: Boolean) {
        // onLoadEnd runs before the request is even made; the outcome arrives later through
        // onLoadSuccess or onLoadError.
        onLoadEnd()
        // observeOn with delayError true delivers an error only after items already queued,
        // instead of dropping them.
        subscribeEnum(RxSubscription.RX_GET_LOYALTY_PROFILE,
            loyaltyProvider.getProfile2(force).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true),
            { dto: LoyaltyProfileDto -> onLoadSuccess(dto) },
            { error: Throwable -> onLoadError(error) }
        )
    }

    override fun onAddToWalletRequested() {
        // view is nullable, so each view call is skipped when no view is attached.
        view?.showLoading(StringResources.loadingMessage)
        subscribeEnum(RxSubscription.RX_GET_LOYALTY_JWT_CARD,
            loyaltyProvider.getJwtCard().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true),
            { card: LoyaltyJWTCard ->
                view?.hideProgress()
                // Success is wrapped in Kotlin's Result.success; failures go to showError instead
                // of a Result.failure.
                view?.onSaveToWalletResult(Result.success(card.result))
            },
            { error: Throwable ->
                view?.hideProgress()
                view?.showError(error)
            },
            {}
        )
    }

}
