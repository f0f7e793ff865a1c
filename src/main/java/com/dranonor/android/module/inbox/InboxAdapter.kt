/*
 * Feeds a fixed list of inbox messages into a RecyclerView, giving every row an InboxViewHolder
 * that shares one click listener.
 */
package com.dranonor.android.module.inbox

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.network.model.communication.InboxMessage
import list.viewholder.ItemClickListener

class InboxAdapter(
    private val messages: List<InboxMessage>,
    private val listener: ItemClickListener<InboxMessage>
) : RecyclerView.Adapter<InboxViewHolder>() {

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so the index stays inside the
        // list.
        holder.bind(messages[position])
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        return InboxViewHolder(parent, listener)
    }

}
