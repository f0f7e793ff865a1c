/*
 * Works the same way as HelpViewHolder, but wraps an IconViewHolder built from the parent and
 * listener with a DefaultPlainItemWrapper.
 */
package app.dynamiclist.ui

import android.view.ViewGroup
import com.dranonor.android.network.model.dynamiclist.DynamicListHelpData
import list.viewholder.DefaultPlainItemWrapper
import list.viewholder.IconViewHolder
import list.viewholder.ItemActionListener

class HelpViewHolderWrapper(
        parent: ViewGroup,
        listener: ItemActionListener<Any, ListAction>,
        private var innerViewHolder: IconViewHolder<DynamicListHelpData, ListAction>
        = IconViewHolder(parent, listener, DefaultPlainItemWrapper()))
    : BaseItemViewHolder<DynamicListHelpData>(innerViewHolder.itemView){
    /**
     * The inner holder's itemView is this holder's view, so its bind alone fills the row.
     */
    override fun bindItem(item: DynamicListHelpData) {
        innerViewHolder.bind(item)
    }
}
