package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  HL7 FHIR
 *
 *  This resource generated from class FHIRSearchParameterComponent
 */
@JsonClass(generateAdapter = true)
@SuppressWarnings("TooManyFunctions")
open class FHIRSearchParameterComponent(

    /* Defines how the part works  */
    @Json(name = "definition")
    val definition: FHIRCBReference,

    /* Subexpression relative to main expression  */
    @Json(name = "expression")
    val expression: String,

    /* Extensions that cannot be ignored even if unrecognized  */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>?  = null,

    /* Additional content defined by implementations  */
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>?  = null,

    /* Unique id for inter-element referencing  */
    @Json(name = "id")
    id: String?  = null,

    /* Type of this FHIR Resource */
    @Json(name = "resourceType")
    classResourceType: String? = null) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType) {

}
