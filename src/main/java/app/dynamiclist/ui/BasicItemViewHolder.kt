package app.dynamiclist.ui

import android.view.ViewGroup
import com.dranonor.android.network.model.dynamiclist.DynamicListBasicData
import list.viewholder.DefaultItemWrapper
import list.viewholder.ItemActionListener
import list.viewholder.ItemViewHolder

/**
 * Adapts ItemViewHolder with DefaultItemWrapper to the DynamicListViewModelItem binding by sharing its
 * itemView; binding is delegated to the inner holder.
 */
class BasicItemViewHolder(
    parent: ViewGroup,
    listener: ItemActionListener<Any, ListAction>,
    private val innerViewHolder: ItemViewHolder<DynamicListBasicData, ListAction> =
        ItemViewHolder(parent, listener, DefaultItemWrapper())
) : BaseItemViewHolder<DynamicListBasicData>(innerViewHolder.itemView) {

    override fun bindItem(item: DynamicListBasicData) {
        innerViewHolder.bind(item)
    }
}
