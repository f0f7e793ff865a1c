package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
* Identifies which record considered to be the reference source.
*/
@JsonClass(generateAdapter = true)
open class FHIRLinkageItem constructor (
    /**
    * The resource instance being asserted as part of the group.
    */
    @Json(name = "resource")
    val resource: FHIRCBReference,

    /**
    * Distinguishes which item is "source of truth" (if any) and which items are no longer considered to be current representations.
    */
    @Json(name = "type")
    val type: FHIRLinkageType,

    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id")
    id: String? = null,

    @Json(name = "resourceType")
    classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
