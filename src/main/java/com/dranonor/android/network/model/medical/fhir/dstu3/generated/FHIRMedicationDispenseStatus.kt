/*
 * Lists the dispense status values; each @Json name maps a lowercase, hyphenated JSON string to
 * its constant when Moshi reads or writes the enum.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMedicationDispenseStatus {
        @Json(name = "preparation")
        PREPARATION,

        @Json(name = "in-progress")
        IN_PROGRESS,

        @Json(name = "on-hold")
        ON_HOLD,

        @Json(name = "completed")
        COMPLETED,

        @Json(name = "entered-in-error")
        ENTERED_IN_ERROR,

        @Json(name = "stopped")
        STOPPED
}
