/*
 * Holds one reminder occurrence for Moshi JSON: a reminder uid, a timestamp and a status, each
 * nullable and null when absent.
 */
package com.dranonor.android.network.model.medical.medicationadherence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedicationAdherenceOccurrence(
    @Json(name = "reminderUid")
    val reminderUid: String? = null,
    @Json(name = "timestamp")
    val timestamp: Long? = null,
    @Json(name = "status")
    val status: MedicationAdherenceOccurrenceStatus? = null
)
