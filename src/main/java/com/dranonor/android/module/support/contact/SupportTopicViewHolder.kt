/*
 * Row holder for one topic: it inflates the topic cell, shows the option text and reports the
 * option when its radio button changes.
 */
package com.dranonor.android.module.support.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.ResourceIds
import com.dranonor.android.core.utils.general.setTextOrHide
import app.ui.binding.TopicCellBinding
import list.viewholder.ItemBinder

class SupportTopicViewHolder(viewGroup: ViewGroup, private var onItemChecked: ((MessageTypeOption) -> Unit)?) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(
            ResourceIds.supportTopicCell,
            viewGroup,
            false,
        ),
    ),
    ItemBinder<MessageTypeOption> {

    private val binding = TopicCellBinding.bind(itemView)

    override fun bind(item: MessageTypeOption) {
        binding.bind(item)
    }

    private fun TopicCellBinding.bind(option: MessageTypeOption) {
        topic.setTextOrHide(option.option)
        // Replaced on every bind, so a reused holder reports its current option. It fires on any
        // change, whether checked or unchecked.
        cbCellRadioBtn.setOnCheckedChangeListener { _, _ ->
            onItemChecked?.invoke(option)
        }
        // Tapping the row toggles the button, which reaches the callback through the listener
        // above.
        root.setOnClickListener {
            cbCellRadioBtn.toggle()
        }
    }
}
