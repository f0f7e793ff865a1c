/*
 * Binds each comparison prefix to a constant, so Moshi reads and writes the lowercase two-letter
 * code instead of the constant name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 *  HL7 FHIR
 *
 *  Enum class FHIRSearchComparator
 */
enum class FHIRSearchComparator{
    @Json(name = "eq") EQ,
    @Json(name = "ne") NE,
    @Json(name = "gt") GT,
    @Json(name = "lt") LT,
    @Json(name = "ge") GE,
    @Json(name = "le") LE,
    @Json(name = "sa") SA,
    @Json(name = "eb") EB,
    @Json(name = "ap") AP
}
