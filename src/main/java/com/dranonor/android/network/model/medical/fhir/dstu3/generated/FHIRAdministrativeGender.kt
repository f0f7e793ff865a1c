/*
 * Maps the JSON strings male, female, other and unknown to gender constants through @Json names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRAdministrativeGender {
    @Json(name = "male")
    MALE,
    @Json(name = "female")
    FEMALE,
    @Json(name = "other")
    OTHER,
    @Json(name = "unknown")
    UNKNOWN,
}
