/*
 * Enumerates the three flag statuses, each mapped by Moshi to its hyphenated lowercase JSON
 * string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The FHIR FlagStatus.
 */
enum class FHIRFlagStatus {
    @Json(name = "active")
    ACTIVE,

    @Json(name = "inactive")
    INACTIVE,

    @Json(name = "entered-in-error")
    ENTERED_IN_ERROR;
}
