/*
 * Base holder for rows that inflate their own layout. The secondary constructor inflates a layout
 * resource against the parent, and bind unwraps the item's data, unchecked-casts it to T and
 * passes it to bindItem.
 */
package app.dynamiclist.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import dynamiclist.model.DynamicListViewModelItem
import list.viewholder.ItemBinder

abstract class DynamicItemViewHolder<T: Any>(
    view: View
) : RecyclerView.ViewHolder(view), ItemBinder<DynamicListViewModelItem> {

    constructor(
        parent: ViewGroup,
        @LayoutRes resId: Int
    ) : this(inflate(parent, resId))

    override fun bind(item: DynamicListViewModelItem) {
        @Suppress("UNCHECKED_CAST")
        bindItem(item.item.data as T)
    }

    abstract fun bindItem(item: T)

    companion object {
        // attachToRoot is false because RecyclerView attaches holder views itself; the parent only
        // supplies context and layout params.
        fun inflate(parent: ViewGroup, @LayoutRes resId: Int): View =
            LayoutInflater.from(parent.context)
                .inflate(resId, parent, /* attachToRoot = */false)
    }
}
