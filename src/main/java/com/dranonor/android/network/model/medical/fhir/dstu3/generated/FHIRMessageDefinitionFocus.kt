/*
 * Models one focus entry of a message definition: a required code, an optional profile reference,
 * and bounds kept as a nullable integer min and a string max. The element fields are passed on to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only code lacks a default, so JSON without it cannot be decoded. resourceType defaults to null.
 */
@JsonClass(generateAdapter = true)
open class FHIRMessageDefinitionFocus(
    @Json(name = "code") val code: String,
    @Json(name = "max") val max: String? = null,
    @Json(name = "min") val min: Int? = null,
    @Json(name = "profile") val profile: FHIRCBReference? = null,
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
