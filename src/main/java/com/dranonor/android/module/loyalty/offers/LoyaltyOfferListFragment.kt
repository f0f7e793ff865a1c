/*
 * Shows one tab of loyalty offers as a list, with the tab read from the "tab" argument during
 * lifecycle-observer registration. Each content update is reported to the parent through a
 * fragment result that carries the tab and the number of targeted offers. Item actions either open
 * offer details or pick an offer, and picking is handed to the presenter. Empty-state texts and
 * buttons come from the tab's emptyStateInformation first and fall back to the base class. A
 * scroll listener sends a bottom-reached event, re-armed on every screen view.
 */
package com.dranonor.android.module.loyalty.offers

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import app.mvp.PresenterBinding
import app.util2.formatString
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsLoyaltyOfferOpenDetailClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyOfferPickClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyOffersListBottomReachedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.list.BaseListFragment
import com.dranonor.android.module.common.list.EpoxyListRefresh
import com.dranonor.android.module.loyalty.LoyaltyRouter
import com.dranonor.android.module.loyalty.header.LoyaltyOfferTabHeaderFragment
import com.dranonor.android.network.model.loyalty.LoyaltyBanner
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.utils.deeplink.DeepLinkHandler2
import list.viewholder.ItemActionListener
import loyalty.animatePickedOffer
import java.lang.ref.WeakReference

@PresenterBinding(presenter = LoyaltyOfferListPresenterImpl::class)
@EpoxyListRefresh(option = true)
class LoyaltyOfferListFragment : BaseListFragment<LoyaltyOfferItem, LoyaltyOfferTabScreen, LoyaltyOfferListView>(), LoyaltyOfferTabScreen, PaginatedListFragment,
  ItemActionListener<Any, LoyaltyOfferListFragment.Action> {
  /**
   * Actions an item reports through onItemClick: CLICKED opens offer details, PICKED picks the
   * offer or opens its link.
   */
  enum class Action {
    LOYALTY_OFFER_CLICKED,
    LOYALTY_OFFER_PICKED
  }

  // Sends the bottom-reached event only once until it is reset.
  private fun notifyBottomReached() {
    if (bottomReachedSent) return
    dranonorTracker.track(AnalyticsLoyaltyOffersListBottomReachedEvent(getAnalyticsScreenName()))
    bottomReachedSent = true
  }

  /**
   * Cleared by resetBottomReached and trackScreenView, and set by notifyBottomReached.
   */
  private var bottomReachedSent: Boolean = false

  /**
   * Calling resetBottomReached here allows one bottom-reached event per screen view.
   */
  override fun trackScreenView() {
    super.trackScreenView()
    resetBottomReached()
  }

  /**
   * Set only in registerLifecycleObserver, so anything that reads the tab before then (screen
   * name, presenter key, empty-state texts) throws UninitializedPropertyAccessException.
   */
  private lateinit var tab: LoyaltyOfferTab

  /**
   * The lookup runs once, on first access, and its result is cached, so a header that was absent
   * at that moment stays null. The weak reference means a refresh quietly skips a header that has
   * been collected.
   */
  private val tabHeaderRef: WeakReference<LoyaltyOfferTabHeaderFragment?> by lazy {
    val el = parentFragmentManager.findFragmentById(ViewIds.loyaltyOfferTabHeader) as? LoyaltyOfferTabHeaderFragment
    WeakReference<LoyaltyOfferTabHeaderFragment?>(el)
  }
  /**
   * Searched in the activity's views, not this fragment's. It throws on first use, which is the
   * first non-WellCa pick, if the view is missing or is not an ImageView.
   */
  private val pickedIcon: ImageView by lazy {
    requireActivity().findViewById<View>(ViewIds.pickedIcon) as? ImageView
      ?: throw IllegalArgumentException("Failed to find picked icon in application bar")
  }

  override fun resetBottomReached() {
    bottomReachedSent = false
  }

  override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
        tab.screenName

  override fun onRefreshed() {
    super.onRefreshed()
    // A list refresh also refreshes the header's presenter when the header is still reachable.
    tabHeaderRef.get()?.refreshPresenter()
  }

  override fun getPluralString(resId: Int, count: Int): String {
    return requireContext().formatString(resId, count)
  }

  override fun updateContents(data: List<LoyaltyOfferItem>?, isCompleted: Boolean, error: Throwable?) {
    super.updateContents(data, isCompleted, error)
    // Sent after every update, including failed ones, so the parent always gets the tab key even
    // when no count is attached.
    setFragmentResult(
      LoyaltyOfferTabFragment.REQUEST_CODE_COUNT_UPDATED, Bundle().apply {
        putSerializable(LoyaltyOfferTabFragment.KEY_TAB, tab)
        // The count is only put when data is non-null, so a failed or empty load sends the tab
        // without a count; only LoyaltyTargetedOfferItem items are counted, not every list item.
        data?.also { putInt(LoyaltyOfferTabFragment.KEY_COUNT, data.filterIsInstance<LoyaltyTargetedOfferItem>().size) }
      })
  }

  override fun getTab(): LoyaltyOfferTab {
    return tab
  }

  override fun onItemClick(view: View, item: Any, action: Action): Boolean {
    // Both actions expect a LoyaltyOffer; any other item type throws ClassCastException.
    val offer = item as LoyaltyOffer
    when (action) {
      Action.LOYALTY_OFFER_CLICKED -> {
        dranonorTracker.track(
          AnalyticsLoyaltyOfferOpenDetailClickedEvent(
            getAnalyticsScreenName(),
            offer.type.toAnalyticsOfferTypeEnum(), offer.id
          )
        )
        LoyaltyRouter.LoyaltyLinks.offerDetailsLink(offer.id).navigate(requireContext())
      }

      Action.LOYALTY_OFFER_PICKED -> {
        // WellCa offers are not picked in the app: their link opens through the deep-link handler,
        // skipped if the fragment is detached. Other offers animate toward the app-bar icon, then
        // the presenter picks them with an empty callback. The pick analytics event is tracked in
        // both branches.
        if (offer.getBannerBrand() != LoyaltyBanner.WellCa) {
          offer.animatePickedOffer(view, pickedIcon)
          requirePresenter().pickOffer(offer) { }
        } else {
          context?.also { DeepLinkHandler2.open(it, offer.link, null, null) }
        }
        dranonorTracker.track(
          AnalyticsLoyaltyOfferPickClickedEvent(
            getAnalyticsScreenName(),
            offer.type.toAnalyticsOfferTypeEnum()
          )
        )
      }
    }
    // Returns true for both actions.
    return true
  }

  /**
   * A tab-specific resource takes priority over the base title.
   */
  override fun getEmptyTitle(): String? {
      return tab.emptyStateInformation.titleRes
        ?.let { requireContext().getString(it) }
        ?: super.getEmptyTitle()
    }

  override fun getEmptySubtitle(): String? {
      return tab.emptyStateInformation.subtitleRes
        ?.let { requireContext().getString(it) }
        ?: super.getEmptySubtitle()
    }

  /**
   * Order of choice: tab resource, then null when hideDefaultSecondary is set, otherwise the base
   * text. For example, no resource with hideDefaultSecondary true gives null.
   */
  override fun getEmptySecondaryButtonText(): String? {
    return tab.emptyStateInformation.secondaryTextRes
      ?.let { requireContext().getString(it) }
      ?: if (tab.emptyStateInformation.hideDefaultSecondary) null
      else super.getEmptySecondaryButtonText()
  }

  override fun getEmptyMainButtonText(): String? {
    return tab.emptyStateInformation.mainTextRes
      ?.let { requireContext().getString(it) }
      ?: super.getEmptyMainButtonText()
  }

  /**
   * For example, base key "K" becomes "K-<screenName>", so fragments for different tabs use
   * different presenter keys.
   */
  override fun getPresenterKey(): String =
    "${super.getPresenterKey()}-${tab.screenName}"

  /**
   * Injection and reading the tab happen before the super call, so the tab is set before the base
   * class registers the observer. A missing or wrongly typed argument throws
   * IllegalArgumentException. API 33 and above use the typed getSerializable; older versions cast
   * safely.
   */
  override fun registerLifecycleObserver(lifecycleObserver: LifecycleObserver) {
    DranonorApplication.from(requireContext()).component.injectLoyaltyOfferListFragment(this)
    val tab = arguments?.let {
      if (Build.VERSION.SDK_INT >= 33) it.getSerializable("tab", LoyaltyOfferTab::class.java)
      else it.getSerializable("tab") as? LoyaltyOfferTab
    } ?: throw IllegalArgumentException("Missing value for key 'tab'")
    this.tab = tab
    super.registerLifecycleObserver(lifecycleObserver)
  }

  /**
   * The tab's action replaces the base handler, which runs only when no action is set.
   */
  override fun onStatefulViewEmptyMainButtonClicked(view: View) {
    tab.emptyStateInformation.mainButtonAction?.invoke(view)
      ?: super.onStatefulViewEmptyMainButtonClicked(view)
  }

  override fun onStatefulViewEmptySecondaryButtonClicked(view: View) {
    tab.emptyStateInformation.secondaryButtonAction?.invoke(view)
      ?: super.onStatefulViewEmptySecondaryButtonClicked(view)
  }

  override fun createAdapter(data: List<LoyaltyOfferItem>): RecyclerView.Adapter<*> {
    return LoyaltyOfferListAdapter(data, this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(1) is false once the list cannot move further down. It is checked
        // only when the scroll state changes, not on every scroll offset.
        if (!recyclerView.canScrollVertically(1)) notifyBottomReached()
      }
    })
  }
}
