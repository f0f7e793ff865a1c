package com.dranonor.android.network.model.dynamiclist

import listdata.TypedDynamicListData
import mk.b_2
import mk.c_2

/**
 * Only recommendedDisplayType is required. Both the list in data and its elements may be null.
 */
@c_2(generateAdapter = true)
data class DynamicListSection(
    @b_2(name = "id")
    val id: String?,
    @b_2(name = "title")
    val title: String?,
    @b_2(name = "data")
    val data: List<TypedDynamicListData?>?,
    @b_2(name = "recommendedDisplayType")
    val recommendedDisplayType: DynamicListSectionDisplayType
)
