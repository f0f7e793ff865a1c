/*
 * Lists four issue severity levels, each bound by Moshi @Json to its lowercase JSON string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * FHIR STU3
 */
enum class FHIRIssueSeverity {

    @Json(name = "fatal")
    FATAL,

    @Json(name = "error")
    ERROR,

    @Json(name = "warning")
    WARNING,

    @Json(name = "information")
    INFORMATION,


}
