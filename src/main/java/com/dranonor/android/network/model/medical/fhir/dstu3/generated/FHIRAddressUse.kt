/*
 * Maps the JSON codes home, work, temp and old to address-use constants.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRAddressUse {
    @Json(name = "home")
    HOME,
    @Json(name = "work")
    WORK,
    @Json(name = "temp")
    TEMP,
    @Json(name = "old")
    OLD,
}
