/*
 * Describes one summary row: text, a value sent under the JSON key "result", and a non-null
 * integer sequence seq.
 */
package com.dranonor.android.network.model.calculations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculationSummaryEntry(
    @Json(name = "text") var text: String?,
    @Json(name = "result") var value: String?,
    @Json(name = "seq") var seq: Int,
)
