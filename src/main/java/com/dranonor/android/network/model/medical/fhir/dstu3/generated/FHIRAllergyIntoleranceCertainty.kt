/*
 * Four certainty levels, stored in JSON as lowercase strings. With Moshi's default enum handling,
 * any other string fails to parse.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRAllergyIntoleranceCertainty {

    @Json(name = "unlikely")
    UNLIKELY,

    @Json(name = "likely")
    LIKELY,

    @Json(name = "confirmed")
    CONFIRMED,

    @Json(name = "unknown")
    UNKNOWN,

}
