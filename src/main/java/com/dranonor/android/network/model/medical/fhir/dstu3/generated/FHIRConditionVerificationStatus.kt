/*
 * Maps the six verification statuses to the lowercase JSON strings that Moshi reads and writes.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * provisional | differential | confirmed | refuted | entered-in-error | unknown
 */
enum class FHIRConditionVerificationStatus {
    @Json(name = "provisional")
    PROVISIONAL,
    @Json(name = "differential")
    DIFFERENTIAL,
    @Json(name = "confirmed")
    CONFIRMED,
    @Json(name = "refuted")
    REFUTED,
    /**
     * The hyphenated JSON value cannot be a Kotlin name, so it maps to ENTERED_IN_ERROR.
     */
    @Json(name = "entered-in-error")
    ENTERED_IN_ERROR,
    @Json(name = "unknown")
    UNKNOWN,
}
