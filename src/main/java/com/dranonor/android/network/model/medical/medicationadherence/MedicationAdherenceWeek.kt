/*
 * Holds one week of adherence data for Moshi JSON: an overall progress percent, a week number, a
 * year and a list of per-day entries, all nullable and defaulting to null.
 */
package com.dranonor.android.network.model.medical.medicationadherence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedicationAdherenceWeek(
    @Json(name = "overallProgressPercent")
    val overallProgressPercent: Float? = null,
    @Json(name = "weekNumber")
    val weekNumber: Int? = null,
    @Json(name = "year")
    val year: Int? = null,
    @Json(name = "weekDays")
    val weekDays: List<MedicationAdherenceWeekDays>? = null,
)
