/*
 * Shows a loyalty offer as a feed carousel card. bindItem wires the card tap, hides the icon,
 * paints the date label's background white, sets the compact dates and loads the carousel image
 * with Picasso. A tap reports the bound offer with OPEN_OFFER through onOfferClicked.
 */
package com.dranonor.android.module.feed

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import list.viewholder.ItemBinder
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringIds2
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.getColorCompat
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.loyalty.LoyaltyOfferImageUsage
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.squareup.picasso.Picasso
import app.dynamiclist.ui.DynamicItemViewHolder
import app.dynamiclist.ui.ListAction
import loyalty.buildDates
import loyalty.getOfferImageInfo
import list.viewholder.ItemActionListener

class LoyaltyOfferViewHolder(
    parent: ViewGroup,
    private val listener: ItemActionListener<Any, ListAction>
) : DynamicItemViewHolder<LoyaltyOffer>(parent, ResourceIds.itemFeedLoyaltyOffer) {

    private var cardView: CardView = itemView.findViewById(ViewIds.loyaltyOfferCard)
    private var titleView: TextView = itemView.findViewById(ViewIds.loyaltyOfferDates)
    private var thumbnailView: ImageView = itemView.findViewById(ViewIds.loyaltyOfferImage)
    private var iconView: ImageView = itemView.findViewById(ViewIds.loyaltyOfferIcon)

    override fun bindItem(item: LoyaltyOffer) {

        // Replaced on every bind so the lambda captures the currently bound offer, not one from
        // before recycling.
        cardView.setOnClickListener { onOfferClicked(item, it) }

        // The predicate always returns false, so the icon is never shown for any offer.
        iconView.setVisibleIf({ false })
        (titleView.background as GradientDrawable).setColor(itemView.context.getColorCompat(
            android.R.color.white))
        titleView.setTextOrHide(item.buildDates(itemView.context, compact = true))

        // fit() and centerCrop() scale the image to fill the thumbnail bounds, the placeholder
        // shows until loading finishes, and noFade() drops the fade-in so recycled rows swap
        // images at once.
        Picasso.with(itemView.context)
            .load(item.getOfferImageInfo(usage = LoyaltyOfferImageUsage.CAROUSEL).imageUrl)
            .fit()
            .centerCrop()
            .placeholder(StringIds2.offerImagePlaceholder)
            .noFade()
            .into(thumbnailView)
    }

    private fun onOfferClicked(item: LoyaltyOffer, view: View) {
        listener.onItemClick(view, item, ListAction.FeedCustom(FeedListFragment.FeedCustomAction.OPEN_OFFER))
    }
}
