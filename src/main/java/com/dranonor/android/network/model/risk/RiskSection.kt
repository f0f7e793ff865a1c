/*
 * Holds one section of risk content parsed from JSON: title, subtitle, display type, button
 * actions and cells, each nullable without default.
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiskSection(
    @Json(name = "title") val title: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "type") val type: RiskSectionDisplayType?,
    @Json(name = "actions") val actions: List<ButtonAction>?,
    @Json(name = "data") val data: List<RiskSectionCell>?,
)
