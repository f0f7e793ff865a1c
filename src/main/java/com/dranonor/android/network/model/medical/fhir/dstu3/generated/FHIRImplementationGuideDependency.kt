package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * type and uri are required, while the inherited element fields default to null, including
 * resourceType.
 */
@c_2(generateAdapter = true)
open class FHIRImplementationGuideDependency(
    @b_2(name = "type") val type: FHIRGuideDependencyType,
    @b_2(name = "uri") val uri: String,

    @b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "id") id: String? = null,
    @b_2(name = "resourceType") classResourceType: String? = null

) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
