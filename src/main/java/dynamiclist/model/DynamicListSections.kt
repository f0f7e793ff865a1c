/*
 * Flattens a DynamicList into view-model rows for one scrolling list, and marks loyalty offers in
 * a section from stored flags. buildItems walks sections in order and skips those with null or
 * empty data. It then emits one row per accepted item for LIST sections, or a single wrapping row
 * for CAROUSEL sections. Item data that is DynamicListAware also gets back-references to its
 * section and list. One counter is shared across the whole build, so section identifiers depend on
 * the position of non-empty sections.
 */
package dynamiclist.model

import com.dranonor.android.database.flags.FlagRepository
import com.dranonor.android.network.model.dynamiclist.DynamicList
import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import com.dranonor.android.network.model.dynamiclist.DynamicListSection
import com.dranonor.android.network.model.dynamiclist.DynamicListSectionDisplayType
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import kotlin.math.absoluteValue
import loyalty.markPickedIfFlagged

/**
 * Only non-null items typed LOYALTY_OFFER whose data really is a LoyaltyOffer reach
 * markPickedIfFlagged; null section data does nothing.
 */
fun DynamicListSection.flagLoyaltyOffers(flagRepository: FlagRepository) {
    data
        ?.filter { it?.type == DynamicListDataType.LOYALTY_OFFER }
        ?.forEach { item ->
            (item?.data as? LoyaltyOffer)?.let { offer ->
                offer.markPickedIfFlagged(flagRepository)
            }
        }
}

/**
 * An item is kept if its type is in the display type's default supportedTypes while supportDefault
 * is true, or if customSupportedTypesFunc returns true; with supportDefault false and no custom
 * function, nothing is emitted.
 */
fun DynamicList.buildItems(
    preProcessingSectionHook: ((DynamicListSection) -> Unit)? = null,
    supportDefault: Boolean = true,
    customSupportedTypesFunc: ((DynamicListSectionDisplayType, DynamicListDataType?) -> Boolean)? = null
): List<DynamicListViewModelItem> {
    val items = mutableListOf<DynamicListViewModelItem>()
    // Example: a first non-empty section titled with hash 100 gets 1 + 100 = 101, and an untitled
    // second one gets -2.
    var incrementalSectionIdentifier = 0
    sections?.forEach { section ->
        if (!section.data.isNullOrEmpty()) {
            // Let the caller pre-process the section before its items are built.
            preProcessingSectionHook?.invoke(section)
            // Titled sections are identified by the title's hash plus a running
            // counter, since titles may not be unique; untitled sections get a
            // negative counter.
            val sectionIdentifier = if (section.title.isNullOrBlank()) -(++incrementalSectionIdentifier)
            else ++incrementalSectionIdentifier + section.title.hashCode().absoluteValue
            // Sections of any other display type add no rows, though the hook has already run for
            // them.
            when (section.recommendedDisplayType) {
                DynamicListSectionDisplayType.LIST -> {
                    section.data.filterNotNull().filter {
                        // && binds tighter than ||, so this reads (supportDefault and default
                        // type) or custom; a null function or null result counts as false.
                        supportDefault && it.type in DynamicListSectionDisplayType.LIST.supportedTypes ||
                        customSupportedTypesFunc?.invoke(section.recommendedDisplayType, it.type) == true
                    }.forEach { item ->
                        items.add(
                            DynamicListViewModelItem(
                                item = item,
                                section = section,
                                sectionIdentifier = sectionIdentifier,
                            )
                        )
                        (item.data as? DynamicListAware)?.let {
                            // The row holds this same data object, so setting these after the add
                            // is still seen through the row.
                            it.section = section
                            it.list = this
                        }
                    }
                }
                DynamicListSectionDisplayType.CAROUSEL -> {
                    // Carousel children keep the default null section and identifier 0; only the
                    // wrapping row carries them.
                    val carouselItems = section.data.filterNotNull().filter {
                        supportDefault && it.type in DynamicListSectionDisplayType.CAROUSEL.supportedTypes ||
                        customSupportedTypesFunc?.invoke(section.recommendedDisplayType, it.type) == true
                    }.map { item ->
                        (item.data as? DynamicListAware)?.let {
                            it.section = section
                            it.list = this
                        }
                        DynamicListViewModelItem(item)
                    }
                    // A carousel with no accepted items yields no row, not an empty one.
                    if (carouselItems.isNotEmpty()) {
                        items.add(
                            DynamicListViewModelItem(
                                item = DynamicListItem(
                                    type = null,
                                    data = DynamicListCarouselData(carouselItems)
                                ),
                                section = section,
                                sectionIdentifier = sectionIdentifier,
                            )
                        )
                    }
                }
                else -> {}
            }
        }
    }
    // Rows follow section order, and data order within each section.
    return items
}
