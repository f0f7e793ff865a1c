package com.dranonor.android.network.model.dynamiclist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data model of a dynamic list object
 */
@JsonClass(generateAdapter = true)
data class DynamicList(
    @Json(name = "analyticsName") val analyticsName: String?,
    @Json(name = "sections") val sections: List<DynamicListSection>?
)
