/*
 * Holds list items in a mutable list and binds each position by passing its item to the holder
 * when that holder implements ItemBinder; other holders are left unbound. replaceItems swaps all
 * content and redraws every row.
 */
package com.dranonor.android.module.common.list

import androidx.recyclerview.widget.RecyclerView
import list.viewholder.ItemBinder

abstract class BaseListAdapter<I, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH> {

    val items : MutableList<I>

    constructor() {
        items = mutableListOf()
    }

    // The given list itself becomes the backing storage, it is not copied
    constructor(dataset : List<I>) {
        items = dataset as MutableList<I>
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item gets view type 0, and equal items share one view type.
        return item?.hashCode() ?: 0
    }

    protected open fun getItem(position: Int) = items[position]

    fun replaceItems(dataset: List<I>?) {
        items.clear()
        if(dataset != null) {
            items.addAll(dataset)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        (holder as? ItemBinder<I>)?.bind(getItem(position))
    }
}
