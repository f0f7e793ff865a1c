/*
 * Lists the stringency levels of a data element; Moshi reads and writes each constant as the
 * string in its @Json name, not its Kotlin name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRDataElementStringency {
    @Json(name = "comparable")
    COMPARABLE,

    @Json(name = "fully-specified")
    FULLY_SPECIFIED,

    @Json(name = "equivalent")
    EQUIVALENT,

    @Json(name = "convertable")
    CONVERTABLE,

    @Json(name = "scaleable")
    SCALEABLE,

    @Json(name = "flexible")
    FLEXIBLE,
}
