/*
 * Maps the four implant status codes to their JSON strings, including the hyphenated
 * "non-functional".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRImplantStatus {
    @Json(name = "functional")
    FUNCTIONAL,
    @Json(name = "non-functional")
    NON_FUNCTIONAL,
    @Json(name = "disabled")
    DISABLED,
    @Json(name = "unknown")
    UNKNOWN
}
