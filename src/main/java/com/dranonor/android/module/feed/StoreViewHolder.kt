/*
 * Shows a Store in the feed through StoreSummaryView, with the primary button type taken from a
 * feature flag, and reports taps as OPEN_STORE. As in the pharmacy tile holder, the click listener
 * is set once and sends the view's tag, which each bind updates to the bound store.
 */
package com.dranonor.android.module.feed

import android.view.View
import android.view.ViewGroup
import list.viewholder.ItemBinder
import com.dranonor.android.FeatureFlags
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.storelocator.StoreSummaryView
import com.dranonor.android.network.model.store.Store
import app.dynamiclist.ui.DynamicItemViewHolder
import app.dynamiclist.ui.ListAction
import list.viewholder.ItemActionListener

class StoreViewHolder(
    parent: ViewGroup,
    private val listener: ItemActionListener<Any, ListAction>,
    private val mainButtonAction: StoreSummaryView.ActionType = StoreSummaryView.ActionType.FLYER
) : DynamicItemViewHolder<Store>(parent, ResourceIds.itemFeedStore) {
    
    private var storeSummaryView: StoreSummaryView =
        itemView.findViewById(ViewIds.storeSummaryView)

    init {
        storeSummaryView.setOnClickListener { onStoreClicked(it) }
    }

    private fun onStoreClicked(view: View) {
        listener.onItemClick(view, view.tag, ListAction.FeedCustom(FeedListFragment.FeedCustomAction.OPEN_STORE))
    }

    override fun bindItem(item: Store) {

        storeSummaryView.let {
            // The primary button type is converted from the preferredStorePrimaryButtonType flag
            // value at each bind through toActionType.
            it.bind(
                analyticsScreenName = AnalyticsScreenNameEnum.FEED,
                store = item,
                watchNowAction = null,
                showTransitMapButton = false,
                showDTPBadgeIfEligible = false,
                isRefillsModuleEnabled = true,
                buttonType = StoreSummaryView.ActionType.toActionType(FeatureFlags.FlagValues.preferredStorePrimaryButtonType)
            )
            // The tag is the Store itself, which the click listener set in init forwards to the
            // listener.
            it.tag = item
        }
    }

}
