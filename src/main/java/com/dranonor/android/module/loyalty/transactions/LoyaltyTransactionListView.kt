package com.dranonor.android.module.loyalty.transactions

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferTab

/**
 * MVP View.
 */
interface LoyaltyTransactionListView : ActionBarProvider<List<TransactionListItem>>, AnalyticsScreenProvider {
    /**
     * Tab whose transactions the view shows.
     */
    val tab: LoyaltyOfferTab
}
