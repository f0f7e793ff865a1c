/*
 * Declares a Moshi-serializable stratum with an optional score and populations plus a required
 * value string, and forwards extensions, id and resourceType to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * value is the only non-null parameter without a default, so every construction must supply it.
 */
@JsonClass(generateAdapter = true)
class FHIRMeasureReportGroupStratifierStratum(
    @Json(name = "measureScore") val measureScore: Float? = null,
    @Json(name = "population") val population: Array<FHIRMeasureReportGroupStratifierStratumPopulation>? = null,
    @Json(name = "value") val value: String,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") resourceType: String? = null) : FHIRBackboneElement(modifierExtension, fhirExtension, id, resourceType)
