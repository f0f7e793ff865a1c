/*
 * Layout direction of a help tile, read from "Horizontal" or "Vertical".
 */
package com.dranonor.android.network.model.dynamiclist

import com.squareup.moshi.Json

enum class DynamicListHelpDataDisplayOptionLayout {
    @Json(name = "Horizontal") HORIZONTAL,
    @Json(name = "Vertical") VERTICAL
}
