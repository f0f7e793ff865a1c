/*
 * Holds one link to a related observation: a required target reference, an optional relationship
 * type, and extension and id fields passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter except target defaults to null, so only target must appear in JSON.
 */
@JsonClass(generateAdapter = true)
open class FHIRObservationRelated(
    @Json(name = "target")
    val target: FHIRCBReference,
    @Json(name = "type")
    val type: FHIRObservationRelationshipType? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null,
) : FHIRBackboneElement(
    modifierExtension,
    fhirExtension,
    id,
    classResourceType,
)
