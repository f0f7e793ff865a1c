/*
 * Maps the lower-case JSON strings normal, phonetic, nearby, distance and other to these constants
 * through Moshi's @Json names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRXPathUsageType {
    @Json(name = "normal")
    NORMAL,
    @Json(name = "phonetic")
    PHONETIC,
    @Json(name = "nearby")
    NEARBY,
    @Json(name = "distance")
    DISTANCE,
    @Json(name = "other")
    OTHER;
}
