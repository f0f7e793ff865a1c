/*
 * Three substance status codes, each serialized by Moshi as its @Json string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRFHIRSubstanceStatus {
    @Json(name = "active") ACTIVE,

    @Json(name = "inactive") INACTIVE,

    @Json(name = "entered-in-error") ENTERED_IN_ERROR;
}
