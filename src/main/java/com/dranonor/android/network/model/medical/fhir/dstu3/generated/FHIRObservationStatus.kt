/*
 * Lists the eight observation statuses, each mapped by @Json to its lowercase wire string; Moshi's
 * built-in enum adapter rejects, when reading, any string not among these names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRObservationStatus {
    @Json(name = "registered")
    REGISTERED,
    @Json(name = "preliminary")
    PRELIMINARY,
    @Json(name = "final")
    FINAL,
    @Json(name = "amended")
    AMENDED,
    @Json(name = "corrected")
    CORRECTED,
    @Json(name = "cancelled")
    CANCELLED,
    @Json(name = "entered-in-error")
    ENTERED_IN_ERROR,
    @Json(name = "unknown")
    UNKNOWN;
}
