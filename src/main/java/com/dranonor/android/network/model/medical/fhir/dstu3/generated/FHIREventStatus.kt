/*
 * Seven event states, which Moshi maps to their @Json names such as "in-progress" for IN_PROGRESS,
 * rejecting any other string when decoding.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIREventStatus {
    @Json(name = "preparation")
    PREPARATION,
    @Json(name = "in-progress")
    IN_PROGRESS,
    @Json(name = "suspended")
    SUSPENDED,
    @Json(name = "aborted")
    ABORTED,
    @Json(name = "completed")
    COMPLETED,
    @Json(name = "entered-in-error")
    ENTERED_IN_ERROR,
    @Json(name = "unknown")
    UNKNOWN
}
