package app.dynamiclist.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listitem.ReminderListItem
import list.viewholder.ItemBinder

/**
 * Same unchecked cast as DynamicItemViewHolder, for holders that wrap a view built elsewhere.
 */
abstract class BaseItemViewHolder<T: Any>(
    view: View
) : RecyclerView.ViewHolder(view), ItemBinder<ReminderListItem> {
    override fun bind(item: ReminderListItem) {
        @Suppress("UNCHECKED_CAST")
        bindItem(item.content.data as T)

    }

    abstract fun bindItem(item: T)

}
