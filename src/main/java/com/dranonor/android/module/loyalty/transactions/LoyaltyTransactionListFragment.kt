/*
 * Shows the transactions tab as a refreshable list. The empty-state title, subtitle and icon come
 * from the tab's emptyStateInformation, and each falls back to the base fragment's value when the
 * tab gives none. The presenter key is suffixed with the tab's screen name, so this list gets its
 * own presenter entry. bffExperienceManager is injected only in onViewCreated, after super has
 * run, and createAdapter reads it; reading it before injection throws
 * UninitializedPropertyAccessException.
 */
package com.dranonor.android.module.loyalty.transactions

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.banner.ExperienceRepository
import app.mvp.PresenterBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.list.BaseListFragment
import com.dranonor.android.module.common.list.EpoxyListRefresh
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferTab
import javax.inject.Inject

/**
 * Fragment for displaying loyalty transactions list.
 */
@EpoxyListRefresh(option = true)
@PresenterBinding(presenter = LoyaltyTransactionListPresenterImpl::class)
class LoyaltyTransactionListFragment :
    BaseListFragment<TransactionListItem, LoyaltyTransactionListView, LoyaltyTransactionListPresenterImpl>(),
    LoyaltyTransactionListView {
    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    override val tab = LoyaltyOfferTab.TAB_TRANSACTIONS

    override fun getEmptyTitle(): String? =
        tab.emptyStateInformation.titleRes
            ?.let { requireContext().getString(it) }
            ?: super.getEmptyTitle()

    override fun getEmptySubtitle(): String? =
        tab.emptyStateInformation.subtitleRes
            ?.let { requireContext().getString(it) }
            ?: super.getEmptySubtitle()

    override fun getEmptyImageResId(): Int =
        tab.emptyStateInformation.iconResId ?: super.getEmptyImageResId()

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
            tab.screenName

    override fun getPresenterKey(): String =
        "${super.getPresenterKey()}-${tab.screenName}"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DranonorApplication.from(requireContext()).component.injectLoyaltyTransactionListFragment(this)
    }

    /**
     * A null country or currency symbol is passed on as null to every row.
     */
    override fun createAdapter(data: List<TransactionListItem>): RecyclerView.Adapter<*> = LoyaltyTransactionAdapter(
        currencySymbol = bffExperienceManager.country?.currencySymbol,
        items = data
    )
}
