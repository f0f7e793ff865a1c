/*
 * Shows document notes in a RecyclerView, taking its rows from the list last submitted and diffing
 * later submissions with DocumentDiffCallback. The list given to the constructor is submitted at
 * once, and every holder it creates shares the one click listener.
 */
package com.dranonor.android.module.documents

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dranonor.android.network.model.documents.DocumentNote
import list.viewholder.ItemClickListener

class DocumentListAdapter(data: List<DocumentNote>, private val listener: ItemClickListener<DocumentNote>) : ListAdapter<DocumentNote, DocumentViewHolder>(DocumentDiffCallback()) {

    init {
        submitList(data)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val data = currentList[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder(parent, listener)
    }

    private class DocumentDiffCallback : DiffUtil.ItemCallback<DocumentNote>() {
        override fun areItemsTheSame(oldItem: DocumentNote, newItem: DocumentNote): Boolean {
            return oldItem.uid == newItem.uid
        }

        override fun areContentsTheSame(oldItem: DocumentNote, newItem: DocumentNote): Boolean {
            // Uses DocumentNote's equals, so a note kept under the same uid but with changed
            // fields is rebound in place.
            return oldItem == newItem
        }
    }
}
