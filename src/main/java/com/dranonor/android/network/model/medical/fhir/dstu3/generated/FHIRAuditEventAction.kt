package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Type of action performed during the event
 */
public enum class FHIRAuditEventAction {
    /**
     * The serialized name of each constant is its single-letter code, so renaming a constant does
     * not change the JSON.
     */
    @Json(name = "C")
    C,
    @Json(name = "R")
    R,
    @Json(name = "U")
    U,
    @Json(name = "D")
    D,
    @Json(name = "E")
    E,
}
