/*
 * Binds the eight search parameter types to the lowercase strings Moshi uses for them in JSON, in
 * place of the upper-case constant names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 *  HL7 FHIR
 *
 *  Enum class FHIRSearchParamType
 */
enum class FHIRSearchParamType{
    @Json(name = "number") NUMBER,
    @Json(name = "date") DATE,
    @Json(name = "string") STRING,
    @Json(name = "token") TOKEN,
    @Json(name = "reference") REFERENCE,
    @Json(name = "composite") COMPOSITE,
    @Json(name = "quantity") QUANTITY,
    @Json(name = "uri") URI
}
