/*
 * Models one allowed response entry of a message definition: a required reference to the reply
 * message plus optional situation text, with the element fields handed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * message is the only parameter without a default. Unlike FHIRMessageDefinition, resourceType
 * defaults to null here.
 */
@JsonClass(generateAdapter = true)
open class FHIRMessageDefinitionAllowedResponse(
    @Json(name = "message") val message: FHIRCBReference,
    @Json(name = "situation") val situation: String? = null,
    // BackboneElement and DomainResource
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
    // BackboneElement and DomainResource
    modifierExtension,
    fhirExtension,
    id,
    classResourceType
)
