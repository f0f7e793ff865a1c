package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Codes describing the types  of outcome for the adverse reaction.
 */

enum class FHIRAdverseEventOutcome {
    @Json(name = "resolved") RESOLVED,
    @Json(name = "recovering") RECOVERING,
    @Json(name = "ongoing") ONGOING,
    @Json(name = "resolvedWithSequelae") RESOLVED_WITH_SEQUELAE,
    @Json(name = "fatal") FATAL,
    @Json(name = "unknown") UNKNOWN
}
