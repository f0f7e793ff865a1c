package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Auto-generate FHIR enum class
 * with Moshi annotation
 */
enum class FHIRParticipationStatus {
    @Json(name = "accepted") // Encounter participation is complete
    ACCEPTED,
    @Json(name = "declined") // Encounter participant declined the encounter
    DECLINED,
    @Json(name = "tentative") // Encounter participant has tentatively accepted the encounter
    TENTATIVE,
    /**
     * Moshi's enum adapter rejects any status string not listed here, so "needs-action" must match
     * the wire value exactly, hyphen included.
     */
    @Json(name = "needs-action") // Encounter participant needs to take action on the encounter
    NEEDS_ACTION,
}
