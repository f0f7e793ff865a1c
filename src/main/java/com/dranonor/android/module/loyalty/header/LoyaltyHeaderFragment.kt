/*
 * Draws the loyalty header from the profile its presenter loads: the formatted points balance and
 * a bar towards the next tier, or an error or empty text when no profile came. Injection in
 * onAttach supplies the experience repository that onViewCreated reads for the currency symbol.
 * The binding exists only between onViewCreated and onDestroyView. The host sets a screen name to
 * turn on the click event and calls refresh to reload.
 */
package com.dranonor.android.module.loyalty.header

import android.content.Context
import android.os.Bundle
import android.view.View
import app.banner.ExperienceRepository
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import app.ui.binding.LoyaltyHeaderBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsMainLoyaltyClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.formatInteger
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.dranonor.android.module.loyalty.LoyaltyRouter
import javax.inject.Inject

/**
 * The loyalty header shown above the feed: the points balance and the progress towards the next
 * tier. A tap opens the loyalty card.
 */
@PresenterBinding(presenter = LoyaltyHeaderPresenterImpl::class)
class LoyaltyHeaderFragment : PresenterFragment<LoyaltyHeaderDataView, LoyaltyHeaderListView>(
    R.layout.loyalty_header
), LoyaltyHeaderDataView {

    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    /**
     * This is null outside the view's lifetime; showProgress checks it, so a load that finishes
     * after the view is gone does nothing.
     */
    private var binding: LoyaltyHeaderBinding? = null

    private var currentScreenName: AnalyticsScreenNameEnum? = null

    fun setCurrentScreenName(screenName: AnalyticsScreenNameEnum) {
        currentScreenName = screenName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated, which reads bffExperienceManager.
        DranonorApplication.from(context).component.injectLoyaltyHeaderFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LoyaltyHeaderBinding.bind(view).apply {
            cbProgressIndicator.setCurrencySymbol(bffExperienceManager.country?.currencySymbol)
            root.setOnClickListener(::onHeaderClick)
        }
    }

    override fun onDestroyView() {
        // Clearing the binding means the fragment holds no views once they are destroyed.
        binding = null
        super.onDestroyView()
    }

    fun refresh() {
        requirePresenter().reloadContent(true)
    }

    override fun showProgress(data: LoyaltyProfileDto?, isCompleted: Boolean, error: Throwable?) {
        val binding = binding ?: return
        val context = binding.root.context
        if (data != null) {
            binding.cbProgress.text = context.getString(
                StringResources.loyalty_progress_points, data.balance.formatInteger(context)
            )
            // The bar runs from the current tier's threshold to the next one's. With no next tier,
            // the next threshold is 0, so the span is not positive and the bar shows full. With no
            // current tier, the balance itself is the start. For example, a balance of 1200 with
            // tiers at 1000 and 2000 fills 200 of 1000.
            binding.cbProgressIndicator.setProgress(
                redeemableAmount = data.redeemableValue,
                cumulatedMonthlyAmount = data.balance,
                nextTierThreshold = data.findNextTier()?.threshold ?: 0,
                currentTierThreshold = data.findCurrentTier()?.threshold ?: data.balance,
                taxesAreIncluded = true
            )
        } else {
            // With no data, an error gives the error text, and no data with no error gives the
            // empty text.
            binding.cbProgress.text = context.getString(
                if (error != null) StringResources.loyalty_progress_error else StringResources.loyalty_progress_empty
            )
        }
    }

    /**
     * The header shows no picked-offers badge, so the value is ignored.
     */
    override fun showBalance(value: Long?) = Unit

    private fun onHeaderClick(view: View) {
        // The click event is tracked only after the host has set a screen name, but the card opens
        // either way.
        if (currentScreenName != null) {
            dranonorTracker.track(AnalyticsMainLoyaltyClickedEvent())
        }
        LoyaltyRouter.LoyaltyLinks.cardLink().navigate(view.context)
    }
}
