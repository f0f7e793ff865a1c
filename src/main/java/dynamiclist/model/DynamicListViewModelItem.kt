/*
 * One adapter row: the item, plus its section and identifier when known.
 */
package dynamiclist.model

import com.dranonor.android.network.model.dynamiclist.DynamicListSection

data class DynamicListViewModelItem(
    val item: DynamicListItem,
    val section: DynamicListSection? = null,
    val sectionIdentifier: Int = 0
)
