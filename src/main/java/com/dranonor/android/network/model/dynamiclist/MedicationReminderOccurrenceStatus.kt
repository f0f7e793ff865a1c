package com.dranonor.android.network.model.dynamiclist

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatementTaken
import com.squareup.moshi.Json

/**
 * The wire names are capitalized ("Taken", "Skipped", "Undefined") and differ from the constant
 * names, so renaming a constant leaves the JSON unchanged.
 */
enum class MedicationReminderOccurrenceStatus {
    @Json(name = "Taken") TAKEN,
    @Json(name = "Skipped") SKIPPED,
    @Json(name = "Undefined") UNDEFINED;

    companion object {
        /**
         * Maps a [FHIRMedicationStatementTaken] value to the matching
         * [MedicationReminderOccurrenceStatus]; values other than Y and N become [UNDEFINED].
         */
        fun FHIRMedicationStatementTaken.fromTaken(): MedicationReminderOccurrenceStatus {
            return when (this) {
                FHIRMedicationStatementTaken.Y -> TAKEN
                FHIRMedicationStatementTaken.N -> SKIPPED
                else -> UNDEFINED
            }
        }
    }
}
