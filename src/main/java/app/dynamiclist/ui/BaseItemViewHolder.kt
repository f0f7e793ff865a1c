/*
 * Base holder that unwraps a DynamicListViewModelItem's item.data, unchecked-casts it to T, and
 * passes it to the subclass's bindItem.
 */
package app.dynamiclist.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dynamiclist.model.DynamicListViewModelItem
import list.viewholder.ItemBinder

abstract class BaseItemViewHolder<T: Any>(
    view: View
) : RecyclerView.ViewHolder(view), ItemBinder<DynamicListViewModelItem> {
    override fun bind(item: DynamicListViewModelItem) {
        @Suppress("UNCHECKED_CAST")
        bindItem(item.item.data as T)

    }

    abstract fun bindItem(item: T)

}
