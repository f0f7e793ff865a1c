/*
 * Lists the six allowed status values, each mapped by @Json to the hyphenated lowercase string
 * Moshi reads and writes.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRGuidanceResponseStatus {
    @Json(name = "success")
    SUCCESS,

    @Json(name = "data-requested")
    DATA_REQUESTED,

    @Json(name = "data-required")
    DATA_REQUIRED,

    @Json(name = "in-progress")
    IN_PROGRESS,

    @Json(name = "failure")
    FAILURE,

    @Json(name = "entered-in-error")
    ENTERED_IN_ERROR
}
