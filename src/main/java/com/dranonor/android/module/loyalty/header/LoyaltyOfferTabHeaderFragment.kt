/*
 * Renders the loyalty app bar header: a toolbar, a progress line with the points balance or a
 * fallback message, a badge count, and two icons that open loyalty screens. Dagger injection runs
 * in onAttach, before any view exists. setupViews wires the bound views only after
 * super.onViewCreated has run. The view callbacks showProgress and showBalance fill in the text
 * and the badge, and refreshPresenter asks the bound presenter for a forced reload.
 */
package com.dranonor.android.module.loyalty.header

import android.content.Context
import android.os.Bundle
import android.view.View
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import app.ui.CountTextBinder
import app.ui.binding.LoyaltyAppBarBinding
import app.util2.formatString
import app.util2.getAnalyticsScreenName
import app.util2.viewBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsLoyaltyOffersOpenCardClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltySeePickedOffersClickedEvent
import com.dranonor.android.core.utils.general.formatInteger
import com.dranonor.android.core.utils.general.getActionBarHeight
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.dranonor.android.module.loyalty.LoyaltyRouter

@PresenterBinding(presenter = LoyaltyOfferTabHeaderPresenterImpl::class)
class LoyaltyOfferTabHeaderFragment : PresenterFragment<LoyaltyHeaderDataView, LoyaltyHeaderListView>(
    ResourceIds.fragment_loyalty_offer_tab_header
), LoyaltyHeaderDataView {

    private object BindingFactory : (@JvmSuppressWildcards View) -> LoyaltyAppBarBinding {
        override fun invoke(view: View): LoyaltyAppBarBinding = LoyaltyAppBarBinding.bind(view)
    }

    private val binding by viewBinding(BindingFactory, ViewIds.offer_tab_header_root)

    private fun setupViews() = with(binding) {
        cbToolbar.apply { setNavigationIcon(DrawableIds.ic_toolbar_navigation) }
        cbProgress.apply { setPadding(0, 0, root.context.getActionBarHeight(), 0) }
        cbCardIcon.apply { setOnClickListener(::onCardIconClick) }
        cbPickedIcon.apply { setOnClickListener(::onPickedIconClick) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DranonorApplication.from(requireContext()).component.injectLoyaltyOfferTabHeaderFragment(this)
    }

    fun refreshPresenter() {
        requirePresenter().reloadContent(true)
    }

    override fun showProgress(
        data: LoyaltyProfileDto?, isCompleted: Boolean, error: Throwable?
    ) = with(binding) {
        // Picks one of three texts. With data, a balance of 1500 goes through formatInteger into
        // the points string. Without data, an error selects the error text. With neither, the
        // empty text is shown.
        if (data != null) {
            cbProgress.text = root.context.formatString(StringResources.loyalty_progress_points, data.balance.formatInteger(root.context)
            )
        }
        else {
            cbProgress.text = if (error != null) root.context.getString(StringResources.loyalty_progress_error)
            else root.context.getString(StringResources.loyalty_progress_empty)
        }
    }

    override fun showBalance(value: Long?) {
        CountTextBinder.bindCount(binding.cbBadge, value)
    }

    /**
     * Tracking runs only when the activity reports a screen name, although this event does not
     * carry it; navigation to the card link happens either way.
     */
    private fun onCardIconClick(view: View) {
        if (requireActivity().getAnalyticsScreenName() != null) {
            dranonorTracker.track(
                AnalyticsLoyaltyOffersOpenCardClickedEvent()
            )
        }
        LoyaltyRouter.LoyaltyLinks.cardLink().navigate(view.context)
    }

    private fun onPickedIconClick(view: View) {
        // Here the screen name goes into the event; when it is null no event is sent, but the
        // picked-offers link still opens.
        requireActivity().getAnalyticsScreenName()?.also {
            dranonorTracker.track(AnalyticsLoyaltySeePickedOffersClickedEvent(it))
        }
        LoyaltyRouter.LoyaltyLinks.offersPickedLink().navigate(view.context)
    }

}
