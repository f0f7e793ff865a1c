/*
 * Presents a feed list. requestData turns the FeedProvider Rx stream into a coroutine Flow, drops
 * loyalty-connect items when the remote config flag is off, and reports success, error and end to
 * the base list presenter on the main dispatcher. initialize reads the bundle flags before calling
 * super.initialize, so the endpoint flag is set before base initialization runs; when loyalty
 * display is requested it also starts an offers load and a badge-count stream. pickOffer runs an
 * Rx call under an id keyed by the offer, and shouldHandleEvent checks that same id for
 * offer-picked events.
 */
package com.dranonor.android.module.feed

import android.os.Bundle

import app.util2.Logger
import app.loyalty5.LoyaltyRepository
import app.util2.RxBus
import app.util2.hashKey

import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.RemoteConfig
import com.dranonor.android.ViewIds
import config.ConfigStore
import com.dranonor.android.manager.UserPreferenceManager
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import dynamiclist.model.DynamicListViewModelItem
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.network.providers.FeedProvider
import com.dranonor.android.network.providers.LoyaltyProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

class FeedListPresenterImpl : BaseListPresenter<DynamicListViewModelItem, FeedNavigator>(), FeedListener {

    @Inject
    lateinit var feedProvider: FeedProvider

    @Inject
    lateinit var loyaltyProvider: LoyaltyProvider

    @Inject
    lateinit var getOfferCountsUseCase: LoyaltyRepository

    @Inject
    lateinit var userPreferenceManager: UserPreferenceManager

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * Set in initialize and passed to every fetchFeed call; stays false when args are null or the
     * key is absent.
     */
    private var useLoyaltyEndpoint : Boolean = false

    /**
     * RX subscriptions in this class
     */
    private enum class RxSubscription {
        RX_GET_FEED_DATA,
        RX_PUT_PICKED_OFFER
    }

    /**
     * Refresh, invalidate and reload events force a refresh; feed-data and offer-picked events are
     * handled without forcing one.
     */
    override fun shouldForceRefresh(event: RxBus.Event): Boolean {
        return event.key == ViewIds.refreshFeedEvent
                || event.key == ViewIds.invalidateFeedEvent
                || event.key == ViewIds.reloadFeedEvent
    }

    /**
     * An offer-picked event passes only when handleEnumEvent returns false for the id hashed from
     * its value (0 when null), the same key pickOffer subscribes under; a feed-data event passes
     * only when handleEnumEvent returns false for RX_GET_FEED_DATA.
     */
    override fun shouldHandleEvent(event: RxBus.Event): Boolean {
        return (event.key == ViewIds.refreshFeedEvent
                || event.key == ViewIds.invalidateFeedEvent
                || (event.key == ViewIds.offerPickedEvent
                && !handleEnumEvent(RxSubscription.RX_PUT_PICKED_OFFER.hashKey(event.value
                ?: 0)))
                || event.key == ViewIds.reloadFeedEvent
                || (event.key == ViewIds.feedDataEvent
                && !handleEnumEvent(RxSubscription.RX_GET_FEED_DATA)))
    }

    override fun initialize(args: Bundle?) {
        useLoyaltyEndpoint = args?.getBoolean("ARG_USE_LOYALTY_ENDPOINT") ?: false
        if (args?.getBoolean("ARG_SHOW_LOYALTY") == true) {
            loadLoyaltyOffers()
            loadLoyaltyBadgeCount()
        }
        super.initialize(args)
    }

    override fun requestData(force: Boolean) {
        // catch sits above map and onEach, so it handles only fetch errors, not errors thrown by
        // filterItems or onLoadSuccess. onCompletion runs after both success and error, so
        // onLoadEnd follows either path.
        feedProvider.fetchFeed(force, useLoyaltyEndpoint).asFlow()
            .flowOn(ioDispatcher)
            .catch { withContext(mainDispatcher) { onLoadError(it) } }
            .map { filterItems(it) }
            .onEach { withContext(mainDispatcher) { onLoadSuccess(it) } }
            .onCompletion { withContext(mainDispatcher) { onLoadEnd() } }
            .launchIn(scope)
    }

    override fun pickOffer(offer: LoyaltyOffer, onSuccess: () -> Unit) {
        val subscriptionId = RxSubscription.RX_PUT_PICKED_OFFER.hashKey(
            offer.id
        )

        // Emitted values are ignored; an error shows a message and redraws the view, and
        // completion calls onSuccess. The true flag on observeOn delivers queued items before the
        // error.
        subscribeId(
            subscriptionId,
            loyaltyProvider.pickOffer(offer).toObservable<Any>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            {},
            {
                view?.showError(it)
                updateView()
            },
            { onSuccess() }
        )
    }

    private fun filterItems(items: List<DynamicListViewModelItem>): List<DynamicListViewModelItem> {
        // The config value may be null; the comparison with true below treats null as disabled, so
        // LOYALTY_CONNECT items are then removed.
        val isLoyaltyEnabled = ConfigStore.get<Boolean>(
            RemoteConfig.Config.ENABLE_LOYALTY
        ).value

        return items.filter { isVisible(it, isLoyaltyEnabled == true) }
    }

    private fun isVisible(dynamicListViewModelItem: DynamicListViewModelItem, isLoyaltyEnabled: Boolean): Boolean {
        // Items of any other type are always kept.
        return dynamicListViewModelItem.item.type != DynamicListDataType.LOYALTY_CONNECT || isLoyaltyEnabled
    }

    private fun loadLoyaltyOffers() {
        // Errors are only logged, and the emitted offers are not passed to the view here. catch
        // sits above flowOn, so it also runs on ioDispatcher.
        loyaltyProvider.getOffers(true).asFlow()
            .catch { Logger.log("Something went wrong here - getLoyaltyOffers") }
            .flowOn(ioDispatcher)
            .onEach { Logger.log("Offers updated") }
            .launchIn(scope)
    }

    private fun loadLoyaltyBadgeCount() {
        getOfferCountsUseCase.observeLoyaltyData()
            .catch { Logger.log("Something went wrong here - getLoyaltyBadgeCount") }
            .flowOn(ioDispatcher)
            .onEach { data ->
                withContext(mainDispatcher) {
                    // Each emission switches to the main dispatcher before the view is used, and
                    // the badge is converted to Long for navigateTo.
                    runOnViewActive { view ->
                        view.navigateTo(data.badge.toLong(), DranonorNavigationItem.LOYALTY_PICKED_OFFERS)
                    }
                }
            }
            .launchIn(scope)
    }
}
