/*
 * Action type enum whose one constant, URL, maps to JSON string URL.
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.Json

enum class RiskCellActionType {
    @Json(name = "URL")
    URL
}
