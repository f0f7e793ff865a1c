/*
 * Adapts a list of rows for a RecyclerView and, while the delegate reports more pages, appends one
 * loading row after them. Binding that row either asks the listener for the next page or, when the
 * delegate reports an error, shows the error with a retry that asks again. Subclasses supply only
 * the row view holder, and this class handles binding and the footer.
 */
package com.dranonor.android.module.common.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util2.Logger
import list.viewholder.ItemBinder

abstract class AbstractPaginatedListAdapter<I : Any, VH : ItemBinder<I>>(
        values: List<I>,
        private val listener: Listener,
        private val delegate: Delegate
) : ListAdapter<I, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<I>() {
    override fun areItemsTheSame(oldItem: I, newItem: I) = false
    override fun areContentsTheSame(oldItem: I, newItem: I) = false
}) {

    interface Listener {
        fun onLoadMore()
    }

    interface Delegate {
        fun hasError(): Boolean

        fun hasMore(): Boolean

        fun getError(): Throwable?
    }


    // Keeps the reference passed in, not a copy, so rows and counts follow later changes made to
    // that same list object.
    private val items = values

    // The same list is submitted too, so that currentList, which swipe removal reads the removed
    // item from, holds the rows.
    init {
        submitList(values)
    }

    override fun getItemCount(): Int {
        // The extra position is the loading row. With 20 items and more pages the count is 21, and
        // position 20 binds the indicator.
        return items.size + (if (delegate.hasMore()) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) {
            ViewType.VALUE.ordinal
        } else {
            ViewType.LOADING_INDICATOR.ordinal
        }
    }

    protected abstract fun createItemViewHolder(parent: ViewGroup): VH

    @SuppressWarnings("unchecked")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingIndicatorViewHolder) {
            if (delegate.hasError()) {
                // When hasError returns true, getError must return non-null, or the !! throws.
                holder.showError(delegate.getError()!!, object : LoadingIndicatorViewHolder.LoadErrorCallback {
                    override fun onRetry(error: Throwable) {
                        listener.onLoadMore()
                        holder.showLoading()
                    }
                })
            } else {
                holder.showLoading()
                listener.onLoadMore()
            }
        } else {
            // VH is erased, so the cast checks only against ItemBinder. A holder that fails the
            // cast is logged and left unbound.
            try {
                (holder as VH).bind(items[position])
            } catch (error: ClassCastException) {
                Logger.logException(error)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.VALUE ->
                createItemViewHolder(parent) as RecyclerView.ViewHolder

            ViewType.LOADING_INDICATOR ->
                LoadingIndicatorViewHolder(parent)
        }
    }

    private enum class ViewType {
        VALUE,
        LOADING_INDICATOR
    }
}
