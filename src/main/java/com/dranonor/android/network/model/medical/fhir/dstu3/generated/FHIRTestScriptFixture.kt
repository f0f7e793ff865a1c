package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * Each constructor parameter maps to the JSON key in its b_2 name. All of them are optional and
 * nullable, so an empty JSON object still yields an instance.
 */
@c_2(generateAdapter = true)
open class FHIRTestScriptFixture constructor(

    @b_2(name = "autocreate")
    val autocreate: Boolean? = null,

    @b_2(name = "autodelete")
    val autodelete: Boolean? = null,

    @b_2(name = "resource")
    val resource: FHIRCBReference? = null,
    @b_2(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @b_2(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @b_2(name = "id")
    id: String? = null,

    @b_2(name = "resourceType")
    classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
