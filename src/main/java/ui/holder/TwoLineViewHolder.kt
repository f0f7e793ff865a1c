/*
 * Inflates the two-line item layout without attaching it, since RecyclerView attaches rows itself,
 * and binds a title and subtitle through setTextOrHide.
 */
package ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setTextOrHide

class TwoLineViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater
                .from(parent.context)
                .inflate(ResourceIds.twoLineItem, parent, false)) {
    /**
     * Both ids must exist in the layout, because a null lookup assigned to these non-null fields
     * throws during construction.
     */
    private var titleView: TextView = itemView.findViewById(ViewIds.title)
    private var subtitleView: TextView = itemView.findViewById(ViewIds.subtitle)

    fun bind(title: String?, subtitle: String?) {
        titleView.setTextOrHide(title)
        subtitleView.setTextOrHide(subtitle)
    }
}
