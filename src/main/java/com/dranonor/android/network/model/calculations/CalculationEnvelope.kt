/*
 * Holds a calculation response: optional UTC update time, required result, required summary list
 * (property items, JSON key "summary") and optional section tile.
 */
package com.dranonor.android.network.model.calculations

import com.dranonor.android.network.adapter.JsonUtcDateTime
import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculationEnvelope(
    @JsonUtcDateTime @Json(name = "lastUpdatedUtcDatetime") val lastUpdatedUtcDatetime: Date?,
    @Json(name = "calculationResult") var calculationResult: CalculationResult,
    @Json(name = "summary") var items: List<CalculationSummaryEntry>,
    var sectionTile: String?,
)
