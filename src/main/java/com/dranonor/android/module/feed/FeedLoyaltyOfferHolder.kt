/*
 * Adapts the loyalty module's offer view holder for the feed list: the wrapper uses the inner
 * holder's item view as its own and forwards each bound LoyaltyOffer to it.
 */
package com.dranonor.android.module.feed

import android.view.ViewGroup
import list.viewholder.ItemBinder
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferViewHolder as LoyaltyOfferListHolder
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import app.dynamiclist.ui.BaseItemViewHolder
import app.dynamiclist.ui.ListAction
import list.viewholder.ItemActionListener

class FeedLoyaltyOfferHolder(
    parent: ViewGroup,
    listener: ItemActionListener<Any, ListAction>,
    private var innerViewHolder: LoyaltyOfferListHolder<ListAction> = LoyaltyOfferListHolder(
        parent = parent,
        actionCellClicked = ListAction.FeedCustom(FeedListFragment.FeedCustomAction.OPEN_OFFER),
        actionOfferPicked = ListAction.FeedCustom(FeedListFragment.FeedCustomAction.PICK_OFFER),
        listener = listener
    )) : BaseItemViewHolder<LoyaltyOffer>(innerViewHolder.itemView) {

    override fun bindItem(item: LoyaltyOffer) {
        innerViewHolder.bindOffer(item)
    }
}
