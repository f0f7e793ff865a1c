/*
 * Shows a fixed list in reverse, so adapter position 0 is the last list item. It picks a view
 * holder from each item's itemType and tells each holder whether its neighbours share its type.
 * Positions outside the list map to null.
 */
package app.chat

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat3.ChatLoadingViewHolder
import app.list.item.ItemViewHolder
import app.list.item.ListItem
import chat.message.ProfileMessageViewHolder
import chat.skipped.SkippedViewHolder

class ChatAdapter(items: List<ListItem>, private val onSkippedItemListener: SkippedViewHolder.EditListener) : RecyclerView.Adapter<ItemViewHolder<ListItem>>() {

    private val items: List<ListItem> = items

    // Positions count from the end of the list, so the last item is shown first.
    private fun getItemAt(position: Int) =
            if (position < 0 || position >= items.size) null else items[items.size - 1 - position]

    override fun getItemCount() = items.size

    /**
     * Positions out of range give type 0, which onCreateViewHolder rejects.
     */
    override fun getItemViewType(position: Int): Int = getItemAt(position)?.itemType ?: 0

    /**
     * Example: for types [2, 2, 3], position 1 is the middle item. Position 2 (the first item)
     * matches, giving true, and position 0 (type 3) does not, giving false.
     */
    override fun onBindViewHolder(holder: ItemViewHolder<ListItem>, position: Int) {
        getItemAt(position)?.let { item ->
            holder.bind(item,
                    getItemAt(position + 1)?.let {
                        it.itemType == item.itemType
                    } ?: false,
                    getItemAt(position - 1)?.let {
                        it.itemType == item.itemType
                    } ?: false
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<ListItem> {
        // Only types 1 to 3 are supported, and any other type throws. The cast to
        // ItemViewHolder<ListItem> is unchecked.
        return when (viewType) {
            1 -> ChatLoadingViewHolder(parent)

            2 -> ProfileMessageViewHolder(parent)

            3 -> SkippedViewHolder(parent, onSkippedItemListener)

            else -> throw IllegalStateException("Not supported")
        } as ItemViewHolder<ListItem>
    }

}
