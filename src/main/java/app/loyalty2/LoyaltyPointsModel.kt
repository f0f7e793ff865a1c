/*
 * An Epoxy model for a loyalty points row: an optional separator, an image, a label, then the
 * formatted point count. Each optional view is shown only when its attribute is set. showBalance
 * drives the separator, imageUrl drives the image loaded with Picasso, and labelText drives the
 * label. Afterwards, both texts are styled from displayLevel, and that level's color, when
 * present, overrides the text color.
 */
package app.loyalty2

import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import app.loyalty.list.FullViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.getColorCompat
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.loyalty.transaction.epoxymodel.DisplayLevel
import com.dranonor.android.utils.ui.DranonorTextView
import com.squareup.picasso.Picasso
import loyalty.formatPoints

/**
 * Points item.
 */
abstract class LoyaltyPointsModel : EpoxyModelWithHolder<LoyaltyPointsModel.PointsHolder>() {

    /**
     * HEADLINE_1 is the default level when none is supplied. It sets both the text appearance and
     * the optional color.
     */
    @EpoxyAttribute
    var displayLevel: DisplayLevel = DisplayLevel.HEADLINE_1

    @EpoxyAttribute
    var showBalance = false

    @EpoxyAttribute
    var imageUrl: String? = null

    @EpoxyAttribute
    var labelText: String? = null

    /**
     * This defaults to zero and is always rendered through formatPoints, even when no label is
     * set.
     */
    @EpoxyAttribute
    var points: Int = 0

    override fun bind(holder: PointsHolder) {
        super.bind(holder)

        holder.separator.setVisibleIf({ showBalance })
        holder.image.setVisibleIf({ imageUrl != null }) {
            // The URL is copied to a local so the null check can smart-cast it, since imageUrl is
            // a mutable property.
            val url = imageUrl
            if(url != null) {
                Picasso.with(holder.context)
                        .load(url)
                        .into(holder.image)
            }

        }
        holder.label.setVisibleIf({ labelText != null }) {
            val text = labelText
            if(text != null) {
                holder.label.text = text
            }
        }
        holder.nbPoints.text = formatPoints(points, holder.context)

        // Setup styles
        holder.label.setTextAppearance(displayLevel.textStyle.style)
        holder.nbPoints.setTextAppearance(displayLevel.textStyle.style)
        // A null color skips this step, so the texts keep whatever color the applied appearance
        // gives them.
        displayLevel.textStyle.color?.toInt()?.let {
            val textColor = holder.context.getColorCompat(it)
            holder.label.setTextColor(textColor)
            holder.nbPoints.setTextColor(textColor)
        }

    }

    @LayoutRes
    override fun getDefaultLayout(): Int = ResourceIds.loyaltyPointsItem

    /**
     * Points holder.
     */
    class PointsHolder : FullViewHolder() {

        lateinit var separator: View

        lateinit var image: ImageView

        lateinit var label: DranonorTextView

        lateinit var nbPoints: DranonorTextView

        /**
         * Epoxy calls this when it creates the holder, and the lateinit views must be resolved
         * before bind reads them.
         */
        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)
            separator = view.findViewById(ViewIds.pointsSeparator)
            image = view.findViewById(ViewIds.pointsImage)
            label = view.findViewById(ViewIds.pointsLabel)
            nbPoints = view.findViewById(ViewIds.pointsCount)
        }

    }

}
