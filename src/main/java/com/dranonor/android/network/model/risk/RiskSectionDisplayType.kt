/*
 * Display types for a RiskSection; only the JSON value "List" maps here.
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.Json

enum class RiskSectionDisplayType {
    @Json(name = "List") LIST,
}
