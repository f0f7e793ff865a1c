/*
 * Holds one cell of a risk section parsed from JSON; all four fields are nullable and have no
 * default.
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiskSectionCell(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "type") val type: RiskCellActionType?,
    @Json(name = "actionTemplateLink") val actionTemplateLink: String?,
)
