/*
 * Hosts the offer detail screen. The base class passes loaded offers to the controller through
 * bindItem, and this class wires the controller's callbacks to presenter calls, deep links and
 * analytics. onViewCreated sets up the toolbar and assigns both callbacks. The first non-null
 * offer bound attaches a fade-on-scroll sized to the header image. A pick on a WellCa offer opens
 * its link; any other pick goes to the presenter, which reloads the offer once the pick completes.
 */
package com.dranonor.android.module.loyalty.offer

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.activity.BaseActivity
import app.mvp.PresenterBinding
import com.dranonor.android.AppComponent
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsLoyaltyOfferLinkClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyOfferPickClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.addFadeOnScroll
import com.dranonor.android.module.common.detail.epoxy.SingleEpoxyFragment
import com.dranonor.android.module.loyalty.LoyaltyOfferImageUsage
import com.dranonor.android.network.model.loyalty.LoyaltyBanner
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.utils.deeplink.DeepLinkHandler2
import loyalty.getOfferImageInfo

@PresenterBinding(presenter = LoyaltyOfferDetailsPresenterImpl::class)
class LoyaltyOfferDetailsFragment : SingleEpoxyFragment<LoyaltyOffer, LoyaltyOfferDetailsView, LoyaltyOfferDetailsController, LoyaltyOfferDetailsPresenterImpl>(), LoyaltyOfferDetailsView {
    /**
     * Becomes true after the first non-null offer is bound, so later binds such as reloads skip
     * the fade setup.
     */
    private var imageSized = false

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum? =
            AnalyticsScreenNameEnum.LOYALTY_OFFER_DETAIL

    override fun getStubLayoutId(): Int = ResourceIds.loyaltyOfferDetailsStub

    override fun injectDependencies(component: AppComponent) = component.injectLoyaltyOfferFragment(this)

    override fun bindItem(item: LoyaltyOffer?) {
        super.bindItem(item)
        item?.let { offer ->
            if (!imageSized) {
                val aspectRatio = offer.getOfferImageInfo(LoyaltyOfferImageUsage.DETAIL).ratio
                // The image height comes from the width divided by the aspect ratio: a width of
                // 1080 with a ratio of 1.5 gives 720.
                val imageViewHeight = (recyclerViewReference.layoutParams.width / aspectRatio).toInt()
                contentView?.let { recyclerViewReference.addFadeOnScroll(it, imageViewHeight) }
                imageSized = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // The pick event is tracked in both branches, right after the request starts and before
        // its outcome is known.
        controller.onClickPickedOffer = { offer ->
            if (offer.getBannerBrand() != LoyaltyBanner.WellCa) {
                requirePresenter().pickOffer(offer) {
                    // A forced reload fetches the offer again after a successful pick; on failure
                    // the presenter restores AVAILABLE itself.
                    requirePresenter().reloadContent(true)
                }
            } else {
                context?.let { DeepLinkHandler2.open(it, offer.link, null, null) }
            }
            dranonorTracker.track(AnalyticsLoyaltyOfferPickClickedEvent(getAnalyticsScreenName(), offer.type.toAnalyticsOfferTypeEnum()))
        }

        // Nothing happens and nothing is tracked when the offer has no link.
        controller.onClickOfferLink = { offer ->
            offer.link?.let { link ->
                DeepLinkHandler2.open(requireContext(), link, null)
                dranonorTracker.track(AnalyticsLoyaltyOfferLinkClickedEvent())
            }
        }
    }

    override fun allowsStaleData() = true

    private fun setupToolbar() {
        // Assumes the host activity is a BaseActivity; any other host throws here.
        val activity = activity as BaseActivity
        // The toolbar is found in the activity's layout, not in this fragment's view.
        val toolbar = activity.findViewById<Toolbar>(ViewIds.toolbar)
        activity.setSupportActionBar(toolbar)
        val actionBar = activity.supportActionBar
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(false)
            toolbar.navigationIcon = null
        }
    }
}
