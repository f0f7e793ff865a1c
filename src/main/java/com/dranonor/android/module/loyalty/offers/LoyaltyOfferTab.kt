/*
 * Defines the three tabs of the loyalty offers screen in order. Each tab carries its analytics
 * screen name, the offer statuses and types it filters on, and its empty-state settings; the
 * optional subtitle resource is left null in every tab. titleResId and createFragment choose per
 * tab. The two offer tabs share LoyaltyOfferListFragment and differ only in their filters, while
 * the transactions tab gets its own fragment and empty filters.
 */
package com.dranonor.android.module.loyalty.offers

import android.view.View
import androidx.fragment.app.Fragment
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.loyalty.transactions.LoyaltyTransactionListFragment
import com.dranonor.android.network.model.loyalty.LoyaltyOfferStatus
import com.dranonor.android.network.model.loyalty.LoyaltyOfferType

/**
 * The tabs of the loyalty offers screen: which offers each one lists (by status and type), its
 * analytics screen and the fragment that shows it. A resource left null in [EmptyStateInformation]
 * makes the screen fall back to its default text, icon or action.
 */
enum class LoyaltyOfferTab(
    val screenName: AnalyticsScreenNameEnum,
    val statuses: List<LoyaltyOfferStatus>,
    val types: List<LoyaltyOfferType>,
    val emptyStateInformation: EmptyStateInformation = EmptyStateInformation(),
    val targetedSectionSubtitleResId: Int? = null
) {
    /**
     * Lists offers of every type that are available, picked or redeemed.
     */
    TAB_OFFERS_ALL(
        AnalyticsScreenNameEnum.LOYALTY_OFFERS_ALL,
        listOf(LoyaltyOfferStatus.AVAILABLE, LoyaltyOfferStatus.PICKED, LoyaltyOfferStatus.REDEEMED),
        LoyaltyOfferType.entries,
        EmptyStateInformation(titleRes = R.string.loyalty_offers_all_empty)
    ),
    /**
     * Narrows the all-offers filter down to picked offers only.
     */
    TAB_OFFERS_PICKED(
        AnalyticsScreenNameEnum.LOYALTY_OFFERS_PICKED,
        listOf(LoyaltyOfferStatus.PICKED),
        LoyaltyOfferType.entries,
        EmptyStateInformation(titleRes = R.string.loyalty_offers_picked_empty)
    ),
    /**
     * The status and type lists are empty because createFragment gives this tab
     * LoyaltyTransactionListFragment instead of an offer list.
     */
    TAB_TRANSACTIONS(AnalyticsScreenNameEnum.LOYALTY_TRANSACTION_LIST, emptyList(), emptyList(), EmptyStateInformation(titleRes = R.string.loyalty_transactions_empty));

    /**
     * The when over this is exhaustive, so adding an entry fails to compile until it also gets a
     * title here.
     */
    val titleResId: Int
        get() = when (this) {
            TAB_OFFERS_ALL -> R.string.loyalty_offers_tab_all
            TAB_OFFERS_PICKED -> R.string.loyalty_offers_tab_picked
            TAB_TRANSACTIONS -> R.string.loyalty_transactions_tab
        }

    /**
     * Each call returns a new fragment, so every page gets its own instance.
     */
    fun createFragment(): Fragment =
        if (this == TAB_TRANSACTIONS) LoyaltyTransactionListFragment() else LoyaltyOfferListFragment()

    /**
     * Every field defaults to null or false, so a tab sets only what differs from the screen's
     * defaults; the tabs here set titleRes alone.
     */
    class EmptyStateInformation(
        val titleRes: Int? = null,
        val subtitleRes: Int? = null,
        val mainTextRes: Int? = null,
        val secondaryTextRes: Int? = null,
        val hideDefaultSecondary: Boolean = false,
        val mainButtonAction: ((View) -> Unit)? = null,
        val secondaryButtonAction: ((View) -> Unit)? = null,
        val iconResId: Int? = null
    )
}
