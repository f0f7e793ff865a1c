package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * Group characteristic. "code" and "exclude" have no defaults and so must be present.
 */
@c_2(generateAdapter = true)
open class FHIRGroupCharacteristic(
    @b_2(name = "code") val code: FHIRCodeableConcept,
    @b_2(name = "exclude") val exclude: Boolean,
    @b_2(name = "period") val period: FHIRPeriod? = null,
    @b_2(name = "valueBoolean") val valueBoolean: Boolean? = null,
    @b_2(name = "valueCodeableConcept") val valueCodeableConcept: FHIRCodeableConcept? = null,
    @b_2(name = "valueQuantity") val valueQuantity: FHIRQuantity? = null,
    @b_2(name = "valueRange") val valueRange: FHIRRange? = null,
    @b_2(name = "modifierExtension") modifierExtension : Array<FHIRExtension>? = null,
    @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "id") id: String? = null,
    @b_2(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension,
        fhirExtension,
        id,
        classResourceType)
