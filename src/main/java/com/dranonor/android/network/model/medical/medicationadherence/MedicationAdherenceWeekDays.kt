/*
 * Holds one day's adherence data read from JSON: a progress percentage, a date read through the
 * JsonLocalDate qualifier, a weekday number and the occurrence items, all defaulting to null.
 */
package com.dranonor.android.network.model.medical.medicationadherence

import com.dranonor.android.network.adapter.JsonLocalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MedicationAdherenceWeekDays(

    @Json(name = "progressPercent")
    val progressPercent: Float? = null,

    @JsonLocalDate
    @Json(name = "date")
    val date: Date? = null,

    @Json(name = "dayOfTheWeek")
    val dayOfTheWeek: Int? = null,

    @Json(name = "items")
    val items: List<MedicationAdherenceOccurrence?>? = null,

    )
