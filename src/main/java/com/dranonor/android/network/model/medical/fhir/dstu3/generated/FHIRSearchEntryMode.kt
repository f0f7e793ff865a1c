/*
 * Binds the three entry modes to the lowercase strings Moshi reads and writes for them.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 *  HL7 FHIR
 *
 *  Enum class FHIRSearchEntryMode
 */
enum class FHIRSearchEntryMode{
    @Json(name = "match") MATCH,
    @Json(name = "include") INCLUDE,
    @Json(name = "outcome") OUTCOME
}
