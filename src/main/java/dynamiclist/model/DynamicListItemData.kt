package dynamiclist.model

/**
 * The data of one dynamic-list entry: each class that DynamicListDataType names, and the carousel
 * wrapper that buildItems makes.
 */
interface DynamicListItemData
