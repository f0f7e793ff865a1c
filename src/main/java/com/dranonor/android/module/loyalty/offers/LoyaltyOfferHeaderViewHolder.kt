/*
 * Inflates the loyalty offer header layout and binds a header row by setting the section title
 * from the tab's targeted-section subtitle string.
 */
package com.dranonor.android.module.loyalty.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import list.viewholder.ItemBinder

class LoyaltyOfferHeaderViewHolder(parent: ViewGroup)
    : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.loyalty_offer_list_header_item,
    parent, false)), ItemBinder<LoyaltyOfferHeaderItem> {

    private var titleView: TextView = itemView.findViewById(ViewIds.sectionTitleTextView)

    /**
     * If context is not a LoyaltyOfferTab, or the tab has no subtitle resource, the title is left
     * unchanged, so it keeps the layout text or whatever a recycled row last showed.
     */
    override fun bind(item: LoyaltyOfferHeaderItem) {
        (item.context as? LoyaltyOfferTab)?.run { targetedSectionSubtitleResId?.let { titleView.text = itemView.context.getString(it) } }
    }
}
