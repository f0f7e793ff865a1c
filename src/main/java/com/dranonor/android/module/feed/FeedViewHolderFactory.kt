/*
 * Maps feed items to view holders in two steps: getViewType turns an item's data type into a
 * number from 1 to 4, and createViewHolder turns that number plus the section's display type into
 * a holder wired to the shared action listener. Carousel sections accept only type 3, loyalty
 * offers, with a different holder than list sections; any other combination gives null.
 */
package com.dranonor.android.module.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import com.dranonor.android.network.model.dynamiclist.DynamicListSectionDisplayType
import app.dynamiclist.ui.DeepLinkActionListener
import app.dynamiclist.ui.ViewHolderFactory
import dynamiclist.model.DynamicListViewModelItem

class FeedViewHolderFactory(private val actionListener: DeepLinkActionListener): ViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup, viewType: Int, displayType: DynamicListSectionDisplayType): RecyclerView.ViewHolder? {
        return when (displayType) {
            DynamicListSectionDisplayType.LIST -> when (viewType) {
                1 -> StoreViewHolder(parent, actionListener)
                2 -> PharmacyTileViewHolder(parent, actionListener)
                3 -> FeedLoyaltyOfferHolder(parent, actionListener)
                4 -> LoyaltyConnectViewHolder(parent, actionListener)
                else -> null
            }
            DynamicListSectionDisplayType.CAROUSEL -> when (viewType) {
                3 -> LoyaltyOfferViewHolder(parent, actionListener)
                else -> null
            }
            else -> null
        }
    }

    /**
     * Data types other than the four listed give null.
     */
    override fun getViewType(item: DynamicListViewModelItem): Int? {
        val itemType = item.item.type
        return when (itemType) {
            DynamicListDataType.STORE -> 1
            DynamicListDataType.PHARMACY -> 2
            DynamicListDataType.LOYALTY_OFFER -> 3
            DynamicListDataType.LOYALTY_CONNECT -> 4
            else -> null
        }
    }
}
