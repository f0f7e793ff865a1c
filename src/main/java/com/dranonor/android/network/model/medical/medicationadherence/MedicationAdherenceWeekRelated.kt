/*
 * Wraps the list of reminders tied to an adherence week; both the list and its entries may be
 * null.
 */
package com.dranonor.android.network.model.medical.medicationadherence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedicationAdherenceWeekRelated(

    @Json(name = "reminders")
    val reminders: List<MedicationAdherenceReminder?>? = null,

    )
