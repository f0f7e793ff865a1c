/*
 * Shows an ActionItem as a single button row and reports taps to an ItemActionListener together
 * with the item's action. The click listener is created once in init and reads the item from the
 * root view's tag, which each bind replaces, so a recycled holder fires for the item it was last
 * bound to.
 */
package list.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ButtonBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.core.utils.general.setTextOrHide

class ButtonViewHolder<T : ActionItem<ACTION>, ACTION>(
    parent: ViewGroup,
    private val listener: ItemActionListener<Any, ACTION>,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(ResourceIds.buttonLayout, parent, false),
), ItemBinder<T> {

    private val binding = ButtonBinding.bind(itemView)

    init {
        binding.root.setOnClickListener {
            @Suppress("UNCHECKED_CAST")
            val item = it.tag as T
            listener.onItemClick(it, item, item.action())
        }
    }

    override fun bind(item: T) {
        with(binding) {
            cbButton.setTextOrHide(item.label(cbButton.context))
            // The init click listener casts this tag back to T, so bind must store the current
            // item here.
            root.tag = item
        }
    }
}
