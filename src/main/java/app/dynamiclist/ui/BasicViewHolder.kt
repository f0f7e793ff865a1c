/*
 * Binds one basic dynamic-list entry into a card layout with a title, a subtitle and an image
 * loaded with Picasso, on white text backgrounds. Each bind also rewires the card click so that it
 * reports an OPEN_DEEP_LINK default action for the bound item to the listener.
 */
package app.dynamiclist.ui

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringIds2
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.getColorCompat
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.module.common.dynamiclist.DefaultAction
import com.dranonor.android.network.model.dynamiclist.DynamicListBasicData
import com.squareup.picasso.Picasso
import list.viewholder.ItemActionListener

class BasicViewHolder(
        parent: ViewGroup,
        private val listener: ItemActionListener<Any, ListAction>)
    : DynamicItemViewHolder<DynamicListBasicData>(parent, ResourceIds.basicLayout) {
    private var cardView = itemView.findViewById<CardView>(ViewIds.cardView)
    private var titleView = itemView.findViewById<TextView>(ViewIds.titleView)
    private var subtitleView = itemView.findViewById<TextView>(ViewIds.subtitleView)
    private var imageView = itemView.findViewById<ImageView>(ViewIds.imageView)

    /**
     * Both text views must have GradientDrawable backgrounds in the layout, because any other
     * drawable type makes the casts below throw ClassCastException.
     */
    override fun bindItem(item: DynamicListBasicData) {
        // This is set on every bind, not once, because the recycled holder must capture the item
        // it now shows. A lambda kept from an earlier bind would report the previous row.
        cardView.setOnClickListener { listener.onItemClick(it, item, ListAction.Default(DefaultAction.OPEN_DEEP_LINK)) }

        (titleView.background as GradientDrawable).setColor(itemView.context.getColorCompat(android.R.color.white))
        (subtitleView.background as GradientDrawable).setColor(itemView.context.getColorCompat(android.R.color.white))

        titleView.setTextOrHide(item.title)
        subtitleView.setTextOrHide(item.subtitle)

        // fit() waits until the image view is measured and then scales to its bounds. centerCrop
        // fills those bounds, and noFade shows the bitmap without a fade-in.
        Picasso.with(itemView.context).load(item.imageURL)
                .fit().centerCrop().placeholder(StringIds2.imagePlaceholder).noFade().into(imageView)
    }
}
