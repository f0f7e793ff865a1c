package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Who/what is requesting a procedure or diagnostic or other service.
 */
@JsonClass(generateAdapter = true)
class FHIRProcedureRequestRequester(
    /** Individual making the request. */
    @Json(name= "agent")
    val agent: FHIRCBReference,

    /** Organization agent is acting for. */
    @Json(name= "onBehalfOf")
    val onBehalfOf: FHIRCBReference? = null,

    // Inherited fields from FHIRBackboneElement:

    /** Extensions that cannot be ignored even if unrecognized. */
    @Json(name= "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    
    @Json(name= "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    
    @Json(name= "id")
    id: String? = null,

    
    @Json(name = "resourceType")
    classResourceType: String? = null,
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType,
) {



}
