package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * capabilities is the only parameter without a default. Every other field may be absent or null.
 */
@c_2(generateAdapter = true)
open class FHIRTestScriptMetadataCapability constructor(

    @b_2(name = "capabilities")
    val capabilities: FHIRCBReference,

    @b_2(name = "destination")
    val destination: Int? = null,

    @b_2(name = "description")
    val fhirDescription: String? = null,

    @b_2(name = "link")
    val link: Array<String>? = null,

    @b_2(name = "origin")
    val origin: Array<Int>? = null,

    @b_2(name = "required")
    val required: Boolean? = null,

    @b_2(name = "validated")
    val validated: Boolean? = null,
    @b_2(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @b_2(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @b_2(name = "id")
    id: String? = null,

    @b_2(name = "resourceType")
    classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
