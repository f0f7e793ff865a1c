/*
 * Models one group within a measure. Its own properties come first, and four trailing parameters
 * are passed on to the FHIRBackboneElement constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * identifier has no default and is not nullable, so the generated adapter rejects JSON without it.
 * classResourceType defaults to null here, unlike the "Measure" default in FHIRMeasure.
 */
@JsonClass(generateAdapter = true)
open class FHIRMeasureGroup (
    @Json(name = "description") val fhirDescription: String? = null,
    @Json(name = "identifier") val identifier: FHIRIdentifier,
    @Json(name = "name") val name: String? = null,
    @Json(name = "population") val population: Array<FHIRMeasureGroupPopulation>? = null,
    @Json(name = "stratifier") val stratifier: Array<FHIRMeasureGroupStratifier>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
