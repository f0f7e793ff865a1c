/*
 * Binds each modifier code to its JSON string for Moshi. Because "in" is a keyword and "not-in"
 * has a hyphen, their constants are named IN_VALUE and NOT_IN.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 *  HL7 FHIR
 *
 *  Enum class FHIRSearchModifierCode
 */
enum class FHIRSearchModifierCode{
    @Json(name = "missing") MISSING,
    @Json(name = "exact") EXACT,
    @Json(name = "contains") CONTAINS,
    @Json(name = "not") NOT,
    @Json(name = "text") TEXT,
    @Json(name = "in") IN_VALUE,
    @Json(name = "not-in") NOT_IN,
    @Json(name = "below") BELOW,
    @Json(name = "above") ABOVE,
    @Json(name = "type") TYPE
}
