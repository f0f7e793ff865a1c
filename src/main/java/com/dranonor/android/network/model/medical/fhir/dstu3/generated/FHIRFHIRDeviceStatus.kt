/*
 * Four device status codes, read and written by Moshi through their lowercase, hyphenated @Json
 * strings.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRFHIRDeviceStatus {
    @Json(name = "active") ACTIVE,

    @Json(name = "inactive") INACTIVE,

    @Json(name = "entered-in-error") ENTERED_IN_ERROR,

    @Json(name = "unknown") UNKNOWN;
}
