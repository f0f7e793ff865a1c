package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Codes describing the type  of seriousness for the adverse reaction.
 */

enum class FHIRAdverseEventSeriousness {
    /**
     * The wire values are capitalized ("Mild", not "mild"), and matching is case-sensitive.
     */
    @Json(name = "Mild") MILD,
    @Json(name = "Moderate") MODERATE,
    @Json(name = "Severe") SEVERE
}
