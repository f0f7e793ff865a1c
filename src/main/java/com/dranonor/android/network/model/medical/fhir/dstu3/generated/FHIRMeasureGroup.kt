package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * identifier has no default, so JSON lacking it cannot produce a group. Unlike FHIRMeasure,
 * resourceType defaults to null here.
 */
@c_2(generateAdapter = true)
open class FHIRMeasureGroup (
    @b_2(name = "description") val fhirDescription: String? = null,
    @b_2(name = "identifier") val identifier: FHIRIdentifier,
    @b_2(name = "name") val name: String? = null,
    @b_2(name = "population") val population: Array<FHIRMeasureGroupPopulation>? = null,
    @b_2(name = "stratifier") val stratifier: Array<FHIRMeasureGroupStratifier>? = null,
    @b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "id") id: String? = null,
    @b_2(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
