/*
 * Lays out a fixed list of choices, optionally followed by one free-text row, and binds each row
 * through a SelectionListener that supplies labels and holds the selection state. getItemViewType
 * picks the row kind, onCreateViewHolder builds the matching holder, and onBindViewHolder fills
 * it.
 */
package app.choice

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ChoiceAdapter<OBJECT>(
    private val data: List<OBJECT>,
    private val otherHint: String?,
    private val otherValue: String?,
    private val listener: SelectionListener<OBJECT>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_OTHER = 1
    }

    // The trailing "other" input row only exists when a hint for it was given
    override fun getItemCount(): Int {
        return data.size + if (otherHint == null) 0 else 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position becomes the free-text row. For example, with three items and a
        // hint the count is 4 and position 3 is that row.
        return if (otherHint != null && position == itemCount - 1) {
            VIEW_TYPE_OTHER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OtherInputViewHolder) {
            holder.bindValue(
                otherHint ?: "",
                otherValue
            )
        } else {
            // Item rows use the same index as in data, because the free-text row, when present,
            // always comes after them.
            val item = data[position]
            @Suppress("UNCHECKED_CAST")
            (holder as ItemViewHolder<OBJECT>).bind(
                item,
                listener.isSelected(item)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_OTHER) {
            OtherInputViewHolder(parent, listener)
        } else {
            ItemViewHolder(parent, listener)
        }
    }
}
