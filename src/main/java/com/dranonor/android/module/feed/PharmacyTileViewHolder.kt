/*
 * Shows a pharmacy tile's store in the feed through StoreSummaryView and reports taps as
 * OPEN_STORE. The click listener is set once at construction and reads the view's tag, which
 * bindItem sets to the tile data, so a tap reports the most recently bound item.
 */
package com.dranonor.android.module.feed

import android.view.View
import android.view.ViewGroup
import list.viewholder.ItemBinder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.storelocator.StoreSummaryView
import com.dranonor.android.network.model.dynamiclist.DynamicListPharmacyTileData
import app.dynamiclist.ui.DynamicItemViewHolder
import app.dynamiclist.ui.ListAction
import list.viewholder.ItemActionListener

class PharmacyTileViewHolder(
    parent: ViewGroup,
    private val listener: ItemActionListener<Any, ListAction>
) : DynamicItemViewHolder<DynamicListPharmacyTileData>(parent, ResourceIds.itemFeedStore) {

    private var storeSummaryView: StoreSummaryView = itemView.findViewById(ViewIds.storeSummaryView)

    init {
        storeSummaryView.setOnClickListener { onStoreClicked(it) }
    }

    private fun onStoreClicked(view: View) {
        listener.onItemClick(view, view.tag, ListAction.FeedCustom(FeedListFragment.FeedCustomAction.OPEN_STORE))
    }

    override fun bindItem(item: DynamicListPharmacyTileData) {
        storeSummaryView.let {
            it.bind(
                item.store,
                watchNowAction = null,
                showTransitMapButton = false,
                showDTPBadgeIfEligible = false,
                analyticsScreenName = AnalyticsScreenNameEnum.FEED,
                distanceVisibility = 8,
                isRefillsModuleEnabled = true,
                buttonType = StoreSummaryView.ActionType.PRESCRIPTIONS,
                onMainButtonClick = null,
                thirdPartyLink = item.thirdPartyLinkId)
            // Must stay in step with the click handler, which sends this tag: the whole tile data
            // rather than its store. A tap before the first bind would send null.
            it.tag = item
        }
    }
}
