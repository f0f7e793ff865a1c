/*
 * Shows a horizontal carousel of nested dynamic-list items inside one row, with dividers between
 * them, by building a DynamicListAdapter2 over the item's data with the same action listener and
 * factory. Each non-empty bind replaces the layout manager and adapter, keeps a single divider
 * decoration, and swaps in a fresh touch listener so that move gestures report CAROUSEL_SCROLLED
 * for the current item.
 */
package app.dynamiclist.ui

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.common.dynamiclist.DefaultAction
import dynamiclist.model.DynamicListCarouselData
import list.viewholder.ItemActionListener

class CarouselViewHolder(
        parent: ViewGroup,
        private val actionListener: ItemActionListener<Any, ListAction>,
        private val adapterListener: ViewHolderFactory?)
    : DynamicItemViewHolder<DynamicListCarouselData>(parent, ResourceIds.carouselLayout) {
    private var recyclerView = itemView.findViewById<RecyclerView>(ViewIds.recyclerView)
    /**
     * This keeps the listener so the next bind can detach it. It stays null until the first bind
     * that has data.
     */
    private var scrollListener: CarouselScrollListener? = null

    override fun bindItem(item: DynamicListCarouselData) {
        val hasItems = item.data.isNotEmpty()

        recyclerView.setVisibleIf({ hasItems })
        // With no data only the visibility changes, and any adapter or touch listener from an
        // earlier bind stays attached.
        if (hasItems) {
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = DynamicListAdapter2(item.data, actionListener, adapterListener)
            // Decorations pile up on a RecyclerView across binds, so the divider is added only the
            // first time this recycled holder gets items.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(DividerItemDecoration(itemView.context, DividerItemDecoration.HORIZONTAL).apply {
                    // If the drawable lookup returns null, the decoration keeps its default
                    // divider.
                    ContextCompat.getDrawable(itemView.context, DrawableIds.dividerDrawable)?.let { setDrawable(it) }
                })
            }

            // Removing the previous listener first keeps exactly one attached. Without it, every
            // rebind would add another listener and report one scroll per listener on each move.
            scrollListener?.let { recyclerView.removeOnItemTouchListener(it) }
            scrollListener = CarouselScrollListener(item, actionListener).also { recyclerView.addOnItemTouchListener(it) }
        }
    }

    /**
     * Reports every move gesture inside the carousel as a [DefaultAction.CAROUSEL_SCROLLED] action.
     */
    private class CarouselScrollListener(
            private val item: DynamicListCarouselData,
            private val actionListener: ItemActionListener<Any, ListAction>)
        : RecyclerView.OnItemTouchListener {
        /**
         * RecyclerView delivers onTouchEvent only to listeners that intercept, so calling it here
         * is how moves are seen. Returning false means this listener never takes the gesture away
         * from normal handling.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            onTouchEvent(rv, event)
            return false
        }
        override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
            if (event.action == MotionEvent.ACTION_MOVE) {
                actionListener.onItemClick(recyclerView, item, ListAction.Default(DefaultAction.CAROUSEL_SCROLLED))
            }
        }

        /**
         * The interface requires this method, and nothing here reacts to it.
         */
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

        }
    }
}
