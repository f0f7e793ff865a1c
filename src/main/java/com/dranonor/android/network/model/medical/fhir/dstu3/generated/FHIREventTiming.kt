/*
 * Five timing codes, each with a @Json name equal to its constant name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIREventTiming {
    @Json(name = "MORN")
    MORN,
    @Json(name = "AFT")
    AFT,
    @Json(name = "EVE")
    EVE,
    @Json(name = "NIGHT")
    NIGHT,
    @Json(name = "PHS")
    PHS
}
