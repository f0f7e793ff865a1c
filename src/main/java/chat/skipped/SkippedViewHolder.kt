/*
 * Binds a skipped chat item into an inflated chat message layout. Edit-button clicks go to an
 * EditListener, and a status image and a progress indicator are toggled from the item's loading
 * and failure flags.
 */
package chat.skipped

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.item.ItemViewHolder
import app.ui.binding.ChatMessageBinding
import com.dranonor.android.DrawableIds
import com.dranonor.android.LayoutRes
import com.dranonor.android.core.utils.general.setVisibleIf

class SkippedViewHolder(parent: ViewGroup, private val listener: EditListener) : ItemViewHolder<ChatSkippedItem>(
  LayoutInflater.from(parent.context).inflate(LayoutRes.j1, parent, false)
) {
  interface EditListener {
    fun onEditClicked(item: ChatSkippedItem)
  }

  private val binding = ChatMessageBinding.bind(itemView)

  override fun bind(item: ChatSkippedItem, hasItemBeforeOfSameType: Boolean, hasItemAfterOfSameType: Boolean) {
    super.bind(item, hasItemBeforeOfSameType, hasItemAfterOfSameType)
    val b = binding

    b.cbEditButton.setOnClickListener {
      listener.onEditClicked(itemView.tag as ChatSkippedItem)
    }

    // The image shows when the item has failed or is not loading, and the failure drawable wins.
    // For example, an item that is both failed and loading still shows the failure image.
    b.cbImage.setVisibleIf({ item.isFailed || !item.isLoading }) {
      if (item.isFailed) it.setImageResource(DrawableIds.O)
      else it.setImageResource(DrawableIds.Q)
    }
    b.cbProgress.setVisibleIf({ item.isLoading })
  }
}
