package app.dynamiclist.ui

import android.view.ViewGroup
import com.dranonor.android.network.model.dynamiclist.DynamicListActionData
import list.viewholder.ButtonViewHolder
import list.viewholder.ItemActionListener

/**
 * Adapts ButtonViewHolder to the DynamicListViewModelItem binding by reusing its itemView; the inner
 * holder does the actual binding.
 */
class ActionItemViewHolder(
    parent: ViewGroup,
    listener: ItemActionListener<Any, ListAction>,
    private var innerViewHolder: ButtonViewHolder<DynamicListActionData, ListAction> =
        ButtonViewHolder(parent, listener)
) : BaseItemViewHolder<DynamicListActionData>(innerViewHolder.itemView) {

    override fun bindItem(item: DynamicListActionData) {
        innerViewHolder.bind(item)
    }
}
