/*
 * Requests the loyalty profile from LoyaltyProvider and routes the outcome to the inherited load
 * callbacks: onLoadSuccess gets the profile and onLoadError gets the throwable. The stream runs on
 * the io scheduler and is registered under an enum key through subscribeEnum.
 */
package com.dranonor.android.module.loyalty.header

import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.dranonor.android.network.providers.LoyaltyProvider
import javax.inject.Inject
import app.ui.detail.AbstractDataFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoyaltyHeaderPresenterImpl :
        AbstractDataFragment<LoyaltyProfileDto, LoyaltyHeaderDataView>(),
        LoyaltyHeaderListView {

    @Inject lateinit var loyaltyProvider: LoyaltyProvider

    private enum class RxSubscription { RX_GET_LOYALTY_PROFILE }

    override fun requestData(force: Boolean) {
        markLoaded()
        onLoadEnd()
        // Passing true to observeOn delays errors, so any profile already emitted reaches the main
        // thread before the error does.
        subscribeEnum(
                RxSubscription.RX_GET_LOYALTY_PROFILE,
                loyaltyProvider.getProfile2(force)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
                { dto -> onLoadSuccess(dto) },
                { throwable -> onLoadError(throwable) }
        )
    }

}
