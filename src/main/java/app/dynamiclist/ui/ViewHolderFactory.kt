/*
 * Hook for overriding DynamicListAdapter: a null from getViewType keeps the built-in type, and a
 * null from createViewHolder keeps the built-in holder.
 */
package app.dynamiclist.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.network.model.dynamiclist.DynamicListSectionDisplayType
import dynamiclist.model.DynamicListViewModelItem

interface ViewHolderFactory {
    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        displayType: DynamicListSectionDisplayType
    ): RecyclerView.ViewHolder?

    fun getViewType(item: DynamicListViewModelItem): Int?
}
