/*
 * Loads a single loyalty transaction for the detail screen. initialize pulls the transaction id
 * from the arguments. requestData later fetches that id from the loyalty provider off the main
 * thread and reports success or failure back on the main thread.
 */
package com.dranonor.android.module.loyalty.transaction

import android.os.Bundle
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction
import com.dranonor.android.network.providers.LoyaltyProvider
import javax.inject.Inject
import app.ui.detail.AbstractDataFragment
import app.ui.detail.ContentPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import app.ui.contract.AnalyticsScreenTracked

class LoyaltyTransactionDetailsPresenterImpl : AbstractDataFragment<LoyaltyTransaction, AnalyticsScreenTracked<LoyaltyTransaction>>(), ContentPresenter<AnalyticsScreenTracked<LoyaltyTransaction>> {

    @Inject
    lateinit var loyaltyProvider: LoyaltyProvider

    /**
     * Set only in initialize; requestData reads it, so a request made before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transactionId: String

    private enum class RxSubscription {
        RX_GET_TRANSACTION
    }

    // ==============================================================================================
    // Data management
    // ==============================================================================================

    override fun requestData(force: Boolean) {
        onLoadEnd()
        // The fetch runs on the io scheduler, and results come back on the main thread with
        // delayError set, so an error does not overtake an item already queued. The subscription
        // is keyed by the single enum value, and force is passed straight to the provider.
        subscribeEnum(
            RxSubscription.RX_GET_TRANSACTION,
            loyaltyProvider
                .getTransaction(transactionId, force)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            { onLoadSuccess(it) },
            { onLoadError(it) }
        )
    }

    // ==============================================================================================
    // Lifecycle
    // ==============================================================================================

    override fun initialize(arguments: Bundle?) {
        // A missing bundle or a missing "transaction-id" entry throws IllegalArgumentException
        // with the given message.
        requireNotNull(arguments) { "Missing arguments" }
        transactionId = requireNotNull(arguments.getString("transaction-id")) { "Missing 'transaction-id'" }
        Timber.d("===> transactions/ %s", transactionId)
        super.initialize(arguments)
    }
}
