package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Request priority codes
 */
public enum class FHIRRequestPriority {
    /**
     * The wire value is lowercase "routine". This priority is optional on a request group, so it
     * may be absent.
     */
    @Json(name = "routine")
    ROUTINE,
    /**
     * Indicates that the 'request' should be done urgently.
     */
    @Json(name = "urgent")
    URGENT,
    /**
     * Indicates that the 'request' should be done "as soon as possible".
     */
    @Json(name = "asap")
    ASAP,
    /**
     * Indicates that the 'request' should be done immediately, at the highest priority.
     */
    @Json(name = "stat")
    STAT
}
