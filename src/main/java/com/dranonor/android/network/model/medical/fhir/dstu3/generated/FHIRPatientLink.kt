/*
 * Models one patient link: a required reference to the other resource and a required link type,
 * plus optional extension, id and resource type values that are passed straight to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * other and type have no defaults and are non-null, so both must be supplied; every other
 * parameter defaults to null.
 */
@JsonClass(generateAdapter = true)
open class FHIRPatientLink(
    @Json(name = "other")
    val other: FHIRCBReference,
    @Json(name = "type")
    val type: FHIRLinkType,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
