package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import mk.b_2
import mk.c_2

/**
 * target has no default, so JSON without it cannot build this class.
 */
@c_2(generateAdapter = true)
open class FHIRObservationRelated(
    @b_2(name = "target")
    val target: FHIRCBReference,
    @b_2(name = "type")
    val type: FHIRObservationRelationshipType? = null,
    @b_2(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @b_2(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "id")
    id: String? = null,
    @b_2(name = "resourceType")
    classResourceType: String? = null,
) : FHIRBackboneElement(
    modifierExtension,
    fhirExtension,
    id,
    classResourceType,
)
