/*
 * Presents the inbox message list, newest first, and keeps the loyalty offers badge in the view up
 * to date. initialize starts collecting loyalty data on the injected IO dispatcher and pushes each
 * badge count to the view on the main dispatcher for as long as the presenter's scope runs.
 * requestData fetches the inbox on an RxJava IO thread and delivers it on the main thread.
 * replaceItems sorts each loaded list by creation time before the base class receives it.
 */
package com.dranonor.android.module.inbox

import android.os.Bundle
import app.loyalty5.LoyaltyRepository
import app.util2.RxBus
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.ViewIds
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.network.model.communication.InboxMessage
import com.dranonor.android.network.providers.CommunicationProvider
import com.google.common.collect.ComparisonChain
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.Comparator
import javax.inject.Inject

class InboxListPresenterImpl constructor() : BaseListPresenter<InboxMessage, InboxListView>(),
                                             com.dranonor.android.module.common.list.ListPresenter<InboxListView> {
    @Inject lateinit var communicationProvider: CommunicationProvider

    @Inject lateinit var getOfferCountsUseCase: LoyaltyRepository

    @Inject lateinit var ioDispatcher: CoroutineDispatcher

    override fun initialize(arguments: Bundle?) {
        super.initialize(arguments)
        loadLoyaltyBadgeCount()
    }

    private fun loadLoyaltyBadgeCount() {
            // Each loyalty emission updates the LOYALTY_PICKED_OFFERS badge, with the badge value
            // widened to Long for updateBadge.
            getOfferCountsUseCase.observeLoyaltyData()
                .flowOn(ioDispatcher)
                .onEach { loyaltyData ->
                    withContext(mainDispatcher) {
                        runOnView {
                            it.updateBadge(loyaltyData.badge.toLong(), DranonorNavigationItem.LOYALTY_PICKED_OFFERS)
                        }
                    }
                }
                .launchIn(scope)
    }

    override fun shouldHandleEvent(event: RxBus.Event): Boolean {
        // An event is taken only when its key is the inbox list and handleEnumEvent returns false
        // for RX_LIST.
        return event.key == ViewIds.inboxList && !handleEnumEvent(RxSubscriptions.RX_LIST)
    }

    override fun requestData(force: Boolean) {
        // A response without data is treated as an empty inbox rather than as an error.
        val observable = communicationProvider.fetchInbox(force)
            .map { it.data ?: listOf() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true)
        subscribeEnum(RxSubscriptions.RX_LIST, observable,
                { onLoadSuccess(it) },
                { throwable -> onLoadError(throwable) },
                { onLoadEnd() })
    }

    override fun replaceItems(data: MutableList<InboxMessage>?) {
        if (data != null) {
            // The list is sorted in place; null is passed on unsorted.
            Collections.sort(data, messageComparator)
        }
        super.replaceItems(data)
    }

    // Newest messages first
    private val messageComparator = Comparator<InboxMessage> { lhs, rhs -> compareByDate(lhs, rhs) }

    companion object {
        private fun compareByDate(lhs: InboxMessage, rhs: InboxMessage): Int {
            // The arguments are swapped so later times sort first. For times 100 and 200,
            // compare(200, 100) is positive, which puts 200 ahead; equal times keep their order
            // because the sort is stable.
            return ComparisonChain.start().compare(rhs.createdOn.time, lhs.createdOn.time).result()
        }

        private enum class RxSubscriptions {
            RX_LIST
        }
    }
}
