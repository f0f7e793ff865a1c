/*
 * Loads the transaction history and hands it to the list base as items. The provider call runs on
 * the io scheduler, while results and errors are delivered on the main thread; delayError is true,
 * so items already emitted still arrive before an error. Each history is turned into items sorted
 * newest first, and each item is tagged with the view's tab. The RX_GET_DATA key names the
 * subscription that subscribeRx manages.
 */
package com.dranonor.android.module.loyalty.transactions

import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.module.common.list.ListPresenter
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction
import com.dranonor.android.network.model.loyalty.LoyaltyTransactionHistory
import com.dranonor.android.network.providers.LoyaltyProvider
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoyaltyTransactionListPresenterImpl :
    BaseListPresenter<TransactionListItem, LoyaltyTransactionListView>(),
    ListPresenter<LoyaltyTransactionListView> {
    private enum class RxSubscription {
        RX_GET_DATA,
    }

    @Inject
    lateinit var loyaltyProvider: LoyaltyProvider

    /**
     * isForceUpdate goes straight to the provider. Results reach onLoadSuccess and failures reach
     * onLoadError.
     */
    override fun requestData(isForceUpdate: Boolean) {
        subscribeRx(
            key = RxSubscription.RX_GET_DATA,
            observable = loyaltyProvider
                .getTransactionHistory(isForceUpdate)
                .map { it.processOffersResult().toList() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            onNext = { onLoadSuccess(it) },
            onError = { onLoadError(it) },
            onComplete = { onDataLoaded() }
        )
    }

    /**
     * Builds list items from the history's transactions, newest first, tagged with the view's tab.
     */
    private fun LoyaltyTransactionHistory.processOffersResult(): Sequence<LoyaltyTransactionItem> = sequence {
        // Read when toList runs the sequence, on the io thread; with no view attached the tab is
        // null, and the rows then get no section label.
        val tab = getView()?.tab

        results.sortedWith(TransactionDateComparator()).forEach {
            yield(LoyaltyTransactionItem(transaction = it, context = tab))
        }
    }

    private class TransactionDateComparator : Comparator<LoyaltyTransaction> {
        /**
         * The arguments are swapped to sort in descending order: for dates d1 earlier than d2,
         * compare(d1, d2) is positive, so d2 comes first. compareValues ranks null below any date,
         * so transactions with a null date sort last, and the stable sort keeps equal dates in
         * their history order.
         */
        override fun compare(o1: LoyaltyTransaction, o2: LoyaltyTransaction): Int = compareValues(o2.date, o1.date)
    }
}
