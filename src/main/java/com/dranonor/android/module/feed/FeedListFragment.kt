/*
 * Displays the feed as a dynamic list and turns item taps into analytics events and navigation to
 * stores, offers and the loyalty tab. BaseListFragment hands loaded items to createAdapter, which
 * builds a DynamicListAdapter whose DeepLinkActionListener reports taps back to onItemClick and
 * from there to handleAction. The bottomReached and carouselSwiped flags let each of those events
 * log once per screen view, and trackScreenView clears them. Notification prompts depend on call
 * order: onAttach registers permissionLauncher only on API 33+ when the permission is not yet
 * granted, and the peddler later calls requestNotificationPermission, which does nothing while the
 * launcher is null.
 */
package com.dranonor.android.module.feed

import app.analytics.AnalyticsEventFactory
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.FeatureFlags
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsFeedCarouselOffersSwipedEvent
import com.dranonor.android.analytics.AnalyticsFeedListBottomReachedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyFeedConnectClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyFeedVisitClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyOfferOpenDetailClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyOfferPickClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltySeePickedOffersClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.communication.NotificationPeddler
import com.dranonor.android.module.common.dynamiclist.DefaultAction
import com.dranonor.android.module.common.instructions.InstructionsScreenMode
import com.dranonor.android.module.common.instructions.InstructionsScreenType
import com.dranonor.android.module.common.instructions.launchInstructions
import com.dranonor.android.module.common.instructions.registerInstructionsLauncher
import com.dranonor.android.module.common.list.BaseListFragment
import com.dranonor.android.module.common.list.ContentOption
import com.dranonor.android.module.loyalty.LoyaltyRouter
import com.dranonor.android.module.loyalty.header.LoyaltyHeaderFragment
import com.dranonor.android.module.storelocator.StoreLocatorRouter
import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import com.dranonor.android.network.model.dynamiclist.DynamicListPharmacyTileData
import com.dranonor.android.network.model.loyalty.LoyaltyBanner
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.utils.deeplink.DeepLinkHandler2
import com.dranonor.android.utils.ui.toolbar.DranonorToolbar
import app.dynamiclist.ui.DynamicListAdapter
import app.dynamiclist.ui.DeepLinkActionListener
import app.dynamiclist.ui.ListAction
import list.viewholder.ItemActionListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dynamiclist.model.DynamicListViewModelItem
import loyalty.animatePickedOffer
import app.mvp.PresenterBinding
import app.util2.FeedListPresenter
import util.requestPermissions

/**
 * Serves both as the presenter's navigator and as the item listener passed to
 * DeepLinkActionListener, so list taps come back through onItemClick.
 */
@ContentOption(option = false)
@PresenterBinding(presenter = FeedListPresenterImpl::class)
class FeedListFragment : BaseListFragment<DynamicListViewModelItem, FeedNavigator, FeedListener>(), FeedNavigator, ItemActionListener<Any, ListAction> {
    companion object {
        /**
         * Only ARG_SHOW_LOYALTY is read in this class, by shouldShowLoyalty; the other two keys
         * are not read here.
         */
        fun newInstance(
            showLoyalty: Boolean,
            fragmentOwnedPresenter: Boolean,
            useLoyaltyEndpoint: Boolean): FeedListFragment {

            return FeedListFragment().also {
                it.arguments = bundleOf(
                    "ARG_SHOW_LOYALTY" to showLoyalty,
                    "ARG_FRAGMENT_HOSTED_PRESENTER" to fragmentOwnedPresenter,
                    "ARG_USE_LOYALTY_ENDPOINT" to useLoyaltyEndpoint
                )
            }
        }
    }

    /**
     * Injected in onAttach; being lateinit, it must not be touched before injection.
     */
    lateinit var permissionDelegate: FeedListPresenter
        @Inject set

    /**
     * Invoked on OPEN_LOYALTY_TAB; while null, that tap is only tracked.
     */
    private var callback: (() -> Unit)? = null

    /**
     * Created in onViewCreated only when shouldShowLoyalty is true, and refreshed from
     * onRefreshed.
     */
    private var loyaltyHeader: LoyaltyHeaderFragment? = null

    private var bottomReached: Boolean = false

    /**
     * Stays null below API 33 or when notifications are already granted, which turns
     * requestNotificationPermission into a no-op.
     */
    private var permissionLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The feature flag wins: with the flag on the result is FEED whatever the argument says; with
     * it off, ARG_SHOW_LOYALTY true gives LOYALTY_FEED and false gives FEED.
     */
    private val navigationItem: DranonorNavigationItem by lazy {
        when {
            FeatureFlags.FlagValues.loyalty -> DranonorNavigationItem.FEED
            shouldShowLoyalty -> DranonorNavigationItem.LOYALTY_FEED
            else -> DranonorNavigationItem.FEED
        }
    }

    /**
     * Resolved through requireView on first read, so it must not be read before a view exists.
     */
    private val toolbar: DranonorToolbar by lazy {
        requireView().findViewById<DranonorToolbar>(ViewIds.toolbar)
    }

    private val shouldShowLoyalty: Boolean by lazy {
        // False when the fragment has no arguments.
        arguments?.getBoolean("ARG_SHOW_LOYALTY") ?: false
    }

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum = AnalyticsScreenNameEnum.FEED

    /**
     * Clearing both guards lets the bottom-reached and carousel events log once more for the new
     * screen view.
     */
    override fun trackScreenView() {
        super.trackScreenView()

        bottomReached = false
        carouselSwiped = false
    }

    override fun onRefreshed() {
        super.onRefreshed()
        // Keeps the loyalty header in step with the list refresh; skipped when no header was
        // created.
        loyaltyHeader?.refresh()
    }

    override fun isBannerEnabled() = true

    /**
     * Used here only to update toolbar badges, and only for items that this navigationItem shows
     * as right icons; a null value shows 0.
     */
    override fun navigateTo(value: Long?, item: DranonorNavigationItem) {
        if (navigationItem.getToolbarRightIcons().contains(item)) {
            toolbar.setBadgeCount(item, value?.toInt() ?: 0)
        }
    }

    /**
     * Returns true when the tap was handled: every FeedCustom action goes to handleAction, and a
     * Default CAROUSEL_SCROLLED logs the swipe event only on the first swipe per screen view.
     */
    override fun onItemClick(view: View, item: Any, action: ListAction): Boolean {
        return when (action) {
            is ListAction.FeedCustom -> {
                handleAction(view, item, action.type)
            }
            is ListAction.Default -> {
                when (action.type) {
                    DefaultAction.CAROUSEL_SCROLLED -> {
                        if (!carouselSwiped) {
                            dranonorTracker.trackEvent(AnalyticsFeedCarouselOffersSwipedEvent())
                            carouselSwiped = true
                        }
                        true
                    }
                    else -> false
                }
            }
            else -> false
        }
    }

    fun setCallback(value: () -> Unit) {
        callback = value
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must come first because the permission check below uses permissionDelegate.
        DranonorApplication.from(context).component.injectFeedListFragment(this)

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // devices get no launcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!permissionDelegate.isPermissionGranted(getContext(), Manifest.permission.POST_NOTIFICATIONS)) {
                // Inside launch the receiver is the CoroutineScope, so the fragment is captured
                // before the lambda.
                val myself = this

                permissionLauncher = registerInstructionsLauncher(
                    action = {
                        lifecycleScope.launch(Dispatchers.Main) {
                            permissionDelegate.requestPermissions(
                                fragment = myself,
                                permissionReason = 0,
                                permissionSettingsReason = 0
                            )
                        }
                    },
                    fallbackAction = {}
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The connection flag given to the toolbar is the inverse of the loyalty argument.
        val isConnected = !shouldShowLoyalty
        loyaltyHeader = if (shouldShowLoyalty) LoyaltyHeaderFragment().apply { setCurrentScreenName(AnalyticsScreenNameEnum.FEED) } else null

        // Every toolbar item is opened on tap; only LOYALTY_PICKED_OFFERS is tracked first.
        toolbar.setNavigationItem(navigationItem, isConnected, loyaltyHeader, childFragmentManager) {
            when (it) {
                DranonorNavigationItem.LOYALTY_PICKED_OFFERS -> {
                    dranonorTracker.trackEvent(AnalyticsLoyaltySeePickedOffersClickedEvent(AnalyticsScreenNameEnum.FEED))
                }
                else -> {
                }
            }
            it.open(requireContext(), dranonorTracker)
        }

        // track when the list can no longer scroll down
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll state change; canScrollVertically(1) is false at the bottom,
            // and trackBottomReached ignores repeats.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    trackBottomReached()
                }
            }
        })

        // A local copy is needed for the smart cast, because the property's custom getter could
        // return a different value on each read.
        val peddler = notificationPeddler

        // Only the from-feed variant prompts when the feed appears.
        if (peddler is NotificationPeddler.NotificationPeddlerFromFeed) {
            peddler.onFeedAppeared(lifecycleScope) { requestNotificationPermission() }
        }
    }

    override fun createAdapter(data: List<DynamicListViewModelItem>): RecyclerView.Adapter<*> {
        val actionListener = DeepLinkActionListener(dranonorTracker, requireContext(), this)

        // Example: three LOYALTY_OFFER items with one picked give offerCount 1; no offer items
        // give 0. The cast requires each such item's data to be a LoyaltyOffer.
        val offers = data
            .filter { it.item.type == DynamicListDataType.LOYALTY_OFFER }

        val offerCount = offers
            .takeIf { it.isNotEmpty() }
            ?.map { it.item.data as LoyaltyOffer }
            ?.count { it.picked } ?: 0

        val peddler = notificationPeddler

        if (peddler is NotificationPeddler.AfterOffersPeddler) {
            // The after-offers variant gets the picked count again on every adapter build.
            peddler.setOfferCount(numberOfOffer = offerCount) { requestNotificationPermission() }
        }

        // The factory and the adapter share one action listener, so every holder reports taps to
        // this fragment.
        val viewHolderFactory = FeedViewHolderFactory(actionListener)
        return DynamicListAdapter(actionListener, viewHolderFactory, items = data)
    }

    private fun trackBottomReached() {
        if (!bottomReached) {
            dranonorTracker.trackEvent(AnalyticsFeedListBottomReachedEvent())
            bottomReached = true
        }
    }

    /**
     * Not cached: each read calls fromExperiment again.
     */
    private val notificationPeddler: NotificationPeddler?
        get() = NotificationPeddler.fromExperiment()

    /**
     * Accepts a Store or a pharmacy tile, which opens its store's details; any other item is
     * ignored.
     */
    private fun handleStoreClick(item: Any?) {
        if (item is Store) {
            dranonorTracker.trackEvent(AnalyticsEventFactory.storeOpenDetailEvent(AnalyticsScreenNameEnum.FEED))
            StoreLocatorRouter.DeepLinkBuilder.buildDetailsLink(item.id, false).navigate(requireContext())
        }
        else if (item is DynamicListPharmacyTileData) {
            dranonorTracker.trackEvent(AnalyticsEventFactory.storeOpenDetailEvent(AnalyticsScreenNameEnum.FEED))
            StoreLocatorRouter.DeepLinkBuilder.buildDetailsLink(item.store.id, false).navigate(requireContext())
        }
    }

    private var carouselSwiped: Boolean = false

    /**
     * Each of the four actions reports the tap as handled, even when the item has the wrong type
     * and nothing happens.
     */
    private fun handleAction(view: View, item: Any?, action: FeedCustomAction): Boolean {
        return when (action) {
            FeedCustomAction.OPEN_STORE -> {
                handleStoreClick(item)
                true
            }
            FeedCustomAction.OPEN_OFFER -> {
                val offer = (item as? LoyaltyOffer)
                if (offer != null) {

                    dranonorTracker.trackEvent(AnalyticsLoyaltyOfferOpenDetailClickedEvent(
                            screenName = getAnalyticsScreenName(),
                            offerType = offer.type.toAnalyticsOfferTypeEnum(),
                            offerId = offer.id)
                    )

                    LoyaltyRouter.LoyaltyLinks.offerDetailsLink(offer.id).navigate(requireContext())
                }
                true
            }
            FeedCustomAction.PICK_OFFER -> {
                val offer = (item as? LoyaltyOffer)
                if (offer != null) {
                    // For brands other than WellCa, the offer is animated toward the picked-offers
                    // badge (when the badge exists), picked through the presenter, and reported to
                    // the peddler; WellCa offers open their link instead. The pick event is
                    // tracked in both cases.
                    if (offer.getBannerBrand() != LoyaltyBanner.WellCa) {
                        val target = toolbar.getBadgeView(DranonorNavigationItem.LOYALTY_PICKED_OFFERS)

                        if (target != null) {
                            offer.animatePickedOffer(view, target.rootView)
                        }

                        requirePresenter().pickOffer(offer = offer) {
                        }

                        val peddler = notificationPeddler
                        if (peddler is NotificationPeddler.AfterOffersPeddler) {
                            peddler.onOfferShown { requestNotificationPermission() }
                        }
                    } else {
                        // Skipped when the fragment is detached and has no context.
                        context?.let { DeepLinkHandler2.open(it, offer.link, null, null) }
                    }
                    dranonorTracker.trackEvent(AnalyticsLoyaltyOfferPickClickedEvent(
                        screenName = getAnalyticsScreenName(),
                        offerType = offer.type.toAnalyticsOfferTypeEnum())
                    )
                }
                true
            }
            FeedCustomAction.OPEN_LOYALTY_TAB -> {
                // A true item logs the visit event; false or a non-Boolean item logs the connect
                // event.
                val connected = item as? Boolean

                if (connected == true) {
                    dranonorTracker.trackEvent(AnalyticsLoyaltyFeedVisitClickedEvent())
                } else {
                    dranonorTracker.trackEvent(AnalyticsLoyaltyFeedConnectClickedEvent())
                }

                callback?.invoke()
                true
            }
            else -> false
        }
    }

    private fun requestNotificationPermission() {
        // Shows the instructions screen in ONCE mode; it does nothing when no launcher was
        // registered in onAttach.
        permissionLauncher?.let {
            launchInstructions(it,
                InstructionsScreenType.NOTIFICATION_PERMISSION_REQUEST,
                InstructionsScreenMode.ONCE,
                3236) {}
        }
    }

    /**
     * Custom feed actions that holders send through ListAction.FeedCustom to handleAction.
     */
    enum class FeedCustomAction {
        OPEN_STORE,
        OPEN_OFFER,
        PICK_OFFER,
        OPEN_LOYALTY_TAB
    }
}
