/*
 * Lists the possible occurrence statuses; each entry's Json annotation gives its name on the wire
 * for Moshi.
 */
package com.dranonor.android.network.model.medical.medicationadherence

import com.squareup.moshi.Json

enum class MedicationAdherenceOccurrenceStatus {
    @Json(name = "Taken")
    TAKEN,
    @Json(name = "Skipped")
    SKIPPED,
    @Json(name = "")
    UNDEFINED
}
