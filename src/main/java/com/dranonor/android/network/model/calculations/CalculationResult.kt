/*
 * Carries an optional status string read from the JSON key "status".
 */
package com.dranonor.android.network.model.calculations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculationResult(
    @Json(name = "status") var status: String?,
)
