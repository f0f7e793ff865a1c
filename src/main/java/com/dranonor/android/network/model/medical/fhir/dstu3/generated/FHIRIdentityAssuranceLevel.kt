/*
 * Defines four assurance levels, each read and written in JSON as its @Json name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRIdentityAssuranceLevel {
    @Json(name = "level1")
    LEVEL1,
    @Json(name = "level2")
    LEVEL2,
    @Json(name = "level3")
    LEVEL3,
    @Json(name = "level4")
    LEVEL4
}
