/*
 * Adapts a list of view-model items for the carousel's nested RecyclerView. The optional
 * ViewHolderFactory is asked first for both the view type and the holder, and the built-in basic
 * and empty holders apply only when it returns null.
 */
package app.dynamiclist.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.module.common.list.BaseListAdapter
import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import com.dranonor.android.network.model.dynamiclist.DynamicListSectionDisplayType
import dynamiclist.model.DynamicListViewModelItem
import list.viewholder.ItemActionListener

class DynamicListAdapter2(
        items: List<DynamicListViewModelItem>,
        private val actionListener: ItemActionListener<Any, ListAction>,
        private val adapterListener: ViewHolderFactory?)
    : BaseListAdapter<DynamicListViewModelItem, RecyclerView.ViewHolder>(items) {
    // -1 is the basic card view type, -1000 the empty fallback view type
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        val customViewType = adapterListener?.getViewType(item)
        if (customViewType != null) return customViewType

        // A missing data type, and any type other than BASIC, falls through to the empty view
        // type. For example, a BASIC item with no factory override yields -1 and then a
        // BasicViewHolder.
        val dataType = item.item.type ?: return -1000
        return when (dataType) {
            DynamicListDataType.BASIC -> -1
            else -> -1000
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The factory is always passed the CAROUSEL display type. If it returns null for a custom
        // view type that it issued earlier, that type is not -1, so an EmptyViewHolder is created.
        val viewHolder = adapterListener?.createViewHolder(parent, viewType, DynamicListSectionDisplayType.CAROUSEL)
        if (viewHolder != null) return viewHolder

        return when (viewType) {
            -1 -> BasicViewHolder(parent, actionListener)
            else -> EmptyViewHolder(parent)
        }
    }

    companion object
}
