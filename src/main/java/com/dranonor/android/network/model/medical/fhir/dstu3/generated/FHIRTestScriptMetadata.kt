package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * capability has no default, so a caller must always supply it. link and the inherited fields may
 * be omitted.
 */
@c_2(generateAdapter = true)
open class FHIRTestScriptMetadata constructor(

    @b_2(name = "capability")
    val capability: Array<FHIRTestScriptMetadataCapability>,

    @b_2(name = "link")
    val link: Array<FHIRTestScriptMetadataLink>? = null,
    @b_2(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @b_2(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @b_2(name = "id")
    id: String? = null,

    @b_2(name = "resourceType")
    classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
