/*
 * Puts a list item's text into a row and sets the row's padding from its neighbours. Rows of the
 * same type sit 2dp apart, and the edges of each run get the larger edge padding. The icon stays
 * hidden on every row that is followed by one of the same type, so only the last row of a run
 * shows it.
 */
package app.list.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.DimenIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.dpToPx

open class ItemViewHolder<I : ListItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val edgePadding = itemView.context.resources.getDimensionPixelSize(DimenIds.dimenU)
    private val itemSpacing = 2.dpToPx()

    private val titleView: TextView by lazy {
        itemView.findViewById(ViewIds.K)
    }

    /**
     * This is nullable so that rows whose layout has no view with this id skip the icon step.
     */
    private val iconView: ImageView? by lazy {
        itemView.findViewById(ViewIds.E)
    }

    open fun bind(item: I, hasItemBeforeOfSameType: Boolean, hasItemAfterOfSameType: Boolean) {
        // The item is stored as the row's tag so that code holding only the view can get back to
        // the bound item.
        itemView.tag = item
        titleView.text = item.content

        itemView.setPadding(
            edgePadding,
            if (hasItemBeforeOfSameType) itemSpacing else edgePadding,
            edgePadding,
            if (hasItemAfterOfSameType) itemSpacing else edgePadding
        )

        iconView?.visibility = if (hasItemAfterOfSameType) View.INVISIBLE else View.VISIBLE
    }
}
