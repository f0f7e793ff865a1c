/*
 * Adapts a PlainItemViewHolder, built by default from the same parent and listener, into a
 * BaseItemViewHolder for help items.
 */
package app.dynamiclist.ui

import android.view.ViewGroup
import com.dranonor.android.network.model.dynamiclist.DynamicListHelpData
import list.viewholder.DefaultPlainItemWrapper
import list.viewholder.ItemActionListener
import list.viewholder.PlainItemViewHolder

class HelpViewHolder(
        parent: ViewGroup,
        listener: ItemActionListener<Any, ListAction>,
        private var innerViewHolder: PlainItemViewHolder<DynamicListHelpData, ListAction>
        = PlainItemViewHolder(parent, listener, DefaultPlainItemWrapper()))
    : BaseItemViewHolder<DynamicListHelpData>(innerViewHolder.itemView){
    /**
     * Both holders share one itemView, so delegating the bind is all that fills the row.
     */
    override fun bindItem(item: DynamicListHelpData) {
        innerViewHolder.bind(item)
    }
}
