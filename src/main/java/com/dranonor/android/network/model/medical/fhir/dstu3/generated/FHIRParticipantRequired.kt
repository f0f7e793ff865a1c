package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Auto-generate FHIR enum class
 * with Moshi annotation
 */
enum class FHIRParticipantRequired {
    @Json(name = "required") // Participant is required to attend
    REQUIRED,
    @Json(name = "optional") // Participant may attend
    OPTIONAL,
    /**
     * Moshi reads and writes these strings, not the constant names, so the hyphenated
     * "information-only" maps to INFORMATION_ONLY.
     */
    @Json(name = "information-only") // Participant is excluded from the appointment, and may not be informed
    INFORMATION_ONLY,
}
