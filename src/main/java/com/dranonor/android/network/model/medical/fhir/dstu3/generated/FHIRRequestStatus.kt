package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Codes identifying the lifecycle stage of a request.
 */
public enum class FHIRRequestStatus {
    /**
     * The wire value is "draft". Status is required when reading a request group.
     */
    @Json(name = "draft")
    DRAFT,
    @Json(name = "active")
    ACTIVE,
    /**
     * The authorization remains in place, but activity has been temporarily stopped.
     */
    @Json(name = "suspended")
    SUSPENDED,
    /**
     * The authorization has been stopped.
     */
    @Json(name = "cancelled")
    CANCELLED,
    /**
     * All actions that are implied by the request has been performed
     */
    @Json(name = "completed")
    COMPLETED,
    /**
     * The request was entered in error and voided.
     */
    @Json(name = "entered-in-error")
    ENTERED_IN_ERROR,
    /**
     * The wire value is "unknown". It is a real code, not a fallback, so unrecognized strings do
     * not map here.
     */
    @Json(name = "unknown")
    UNKNOWN
}
