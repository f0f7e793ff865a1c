/*
 * Holds how a help tile is laid out and styled; either part may be null when absent.
 */
package com.dranonor.android.network.model.dynamiclist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicListDisplayOptions(
    @Json(name = "layout") val layout: DynamicListHelpDataDisplayOptionLayout?,
    @Json(name = "type") val type: DynamicListHelpDataDisplayOptionType?
)
