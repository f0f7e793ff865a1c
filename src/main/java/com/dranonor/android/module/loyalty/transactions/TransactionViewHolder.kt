/*
 * Base row holder that inflates the given layout into the parent without attaching it, while
 * subclasses supply bind through ItemBinder.
 */
package com.dranonor.android.module.loyalty.transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import list.viewholder.ItemBinder

/**
 * Abstract holder of loyalty transaction data.
 */
abstract class TransactionViewHolder<T : TransactionListItem>(parent: ViewGroup, resId: Int) :
    RecyclerView.ViewHolder(inflate(parent, resId)),
    ItemBinder<T>
{
    private companion object {
        /**
         * Lives in the companion because it runs in the superclass constructor argument, before
         * any instance member exists.
         */
        fun inflate(parent: ViewGroup, resId: Int): View {
            return LayoutInflater.from(parent.context).inflate(resId, parent, false)
        }
    }
}
