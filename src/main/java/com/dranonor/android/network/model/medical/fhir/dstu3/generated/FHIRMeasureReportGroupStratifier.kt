/*
 * Declares a Moshi-serializable stratifier with an optional identifier and an array of strata, and
 * forwards extensions, id and resourceType to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All parameters default to null, so any subset of keys can be decoded.
 */
@JsonClass(generateAdapter = true)
class FHIRMeasureReportGroupStratifier(
    @Json(name = "identifier") val identifier: FHIRIdentifier? = null,
    @Json(name = "stratum") val stratum: Array<FHIRMeasureReportGroupStratifierStratum>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") resourceType: String? = null) : FHIRBackboneElement(modifierExtension, fhirExtension, id, resourceType)
