/*
 * Shows a main action as one tappable text. bindItem sets the label through setTextOrHide and
 * stores the data in the view's tag; the click listener reads that tag back to report the item and
 * its action.
 */
package app.dynamiclist.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.network.model.dynamiclist.DynamicListActionData
import list.viewholder.ItemActionListener

internal class TextActionViewHolder(
    parent: ViewGroup,
    private val listener: ItemActionListener<Any, ListAction>
) : DynamicItemViewHolder<DynamicListActionData>(parent, ResourceIds.textActionItem) {

    private var textView: TextView = itemView.findViewById(ViewIds.actionText)

    init {
        // The listener is set once per holder; recycling only replaces the tag, so a click reports
        // the most recently bound item.
        textView.setOnClickListener { view -> onItemClick(view) }
    }

    private fun onItemClick(view: View) {
        val data = view.tag as DynamicListActionData
        listener.onItemClick(view, data, data.action())
    }

    override fun bindItem(item: DynamicListActionData) {
        with(textView) {
            setTextOrHide(item.label(context))
            tag = item
        }
    }
}
