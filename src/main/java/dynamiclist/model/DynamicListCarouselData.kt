/*
 * Wraps a carousel section's accepted rows into one list entry.
 */
package dynamiclist.model


data class DynamicListCarouselData(val data: List<DynamicListViewModelItem>) : DynamicListItemData
