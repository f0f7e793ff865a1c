/*
 * Inflates and fills one inbox row: title, body, sender, relative date and an attachment icon. The
 * title is bold while the message is unread. The bound message is stored as the row's tag, and
 * clicks are passed on to the shared listener.
 */
package com.dranonor.android.module.inbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.formatRelativeDate
import app.ui.binding.MessageItemBinding
import com.dranonor.android.R
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.network.model.communication.InboxMessage
import list.viewholder.ItemBinder
import list.viewholder.ItemClickListener

class InboxViewHolder(parent: ViewGroup, private val listener: ItemClickListener<InboxMessage>) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.app_cb_viewholder_message_item, parent, false)), ItemBinder<InboxMessage> {

    private val binding = MessageItemBinding.bind(itemView)

    private fun onItemClick(view: View) {
        // The message is read back from the tag instead of being captured, so after the holder is
        // recycled a click reports whatever message was bound last.
        listener.bindData(view, view.tag as InboxMessage)
    }

    override fun bind(item: InboxMessage) {
        // The tag is set before the click listener. onItemClick casts the tag to InboxMessage and
        // would fail if the tag held anything else.
        itemView.tag = item
        itemView.setOnClickListener { onItemClick(it) }

        binding.cbTitle.text = item.title
        binding.cbMessage.text = item.bodyText
        binding.cbFrom.text = item.from
        binding.cbDate.text = item.createdOn.formatRelativeDate(itemView.context)
        binding.cbAttachment.setVisibleIf({ item.hasAttachments })

        // An unread message (readState false) gets the bold body style. A read one gets the
        // regular style. Both cases are set every time so a recycled row never keeps the old
        // weight.
        val titleAppearance = if (!item.readState) R.style.AppTextStyle_TextBody1Bold else R.style.AppTextStyle_TextBody1
        binding.cbTitle.setTextAppearance(titleAppearance)
    }

}
