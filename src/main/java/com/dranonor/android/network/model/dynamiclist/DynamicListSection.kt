/*
 * Models one section of a dynamic list: an optional id, title and item list, plus a required
 * display type that the JSON must supply.
 */
package com.dranonor.android.network.model.dynamiclist

import dynamiclist.model.DynamicListItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicListSection(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "data")
    val data: List<DynamicListItem?>?,
    @Json(name = "recommendedDisplayType")
    val recommendedDisplayType: DynamicListSectionDisplayType
)
