/*
 * Enumerates eleven measurement principles. Each @Json name gives the lowercase string Moshi
 * matches, and Moshi's standard enum adapter rejects any JSON value outside these names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMeasmntPrinciple {
    @Json(name = "other")
    OTHER,
    @Json(name = "chemical")
    CHEMICAL,
    @Json(name = "electrical")
    ELECTRICAL,
    @Json(name = "impedance")
    IMPEDANCE,
    @Json(name = "nuclear")
    NUCLEAR,
    @Json(name = "optical")
    OPTICAL,
    @Json(name = "thermal")
    THERMAL,
    @Json(name = "biological")
    BIOLOGICAL,
    @Json(name = "mechanical")
    MECHANICAL,
    @Json(name = "acoustical")
    ACOUSTICAL,
    @Json(name = "manual")
    MANUAL,
    }
