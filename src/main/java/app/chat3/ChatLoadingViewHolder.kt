/*
 * Shows a chat bubble as either a loading view or a text view, chosen by the item's loading flag.
 * bind makes exactly one of the two visible, gives that one the bubble background and always sets
 * the avatar image.
 */
package app.chat3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.list.item.ItemViewHolder
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.utils.ui.ChatLoadingView

/**
 * [ChatItem] için yükleme balonu: yükleme sürerken yükleme görünümünü,
 * bittiğinde metin balonunu gösterir.
 */
internal class ChatLoadingViewHolder(
    private val parent: ViewGroup,
) : ItemViewHolder<ChatItem>(
    LayoutInflater.from(parent.context).inflate(ResourceIds.item_chat_loading, parent, false),
) {

    /**
     * The lazy lookups run findViewById only on first access, so rebinding a recycled holder
     * reuses the same views.
     */
    private val loadingView: ChatLoadingView by lazy { itemView.findViewById<ChatLoadingView>(ViewIds.chat_loading_view) }
    private val textView: TextView by lazy { itemView.findViewById<TextView>(ViewIds.chat_message_text) }
    private val imageView: ImageView by lazy { itemView.findViewById<ImageView>(ViewIds.chat_avatar_image) }

    override fun bind(
        item: ChatItem,
        hasItemBeforeOfSameType: Boolean,
        hasItemAfterOfSameType: Boolean,
    ) {
        super.bind(item, hasItemBeforeOfSameType, hasItemAfterOfSameType)

        // The hidden view is set to GONE, so it takes no space. The followup background is used
        // when the item just before is of the same type, as for a second bubble in a row.
        if (item.isLoadingVisible) {
            loadingView.setBackgroundResource(
                if (hasItemBeforeOfSameType) DrawableIds.bg_chat_bubble_followup else DrawableIds.bg_chat_bubble,
            )
            loadingView.visibility = View.VISIBLE
            textView.visibility = View.GONE
        } else {
            textView.setBackgroundResource(
                if (hasItemBeforeOfSameType) DrawableIds.bg_chat_bubble_followup else DrawableIds.bg_chat_bubble,
            )
            loadingView.visibility = View.GONE
            textView.visibility = View.VISIBLE
        }

        imageView.setImageResource(DrawableIds.ic_chat_avatar)
    }
}
