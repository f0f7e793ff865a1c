/*
 * Holds one provenance entity as a Moshi-mapped model: a required role, optional agents and three
 * optional ways to identify the entity, with extensions, id and resource type passed up to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds FHIRProvenanceEntityJsonAdapter from this class, and because role
 * has no default that adapter fails on JSON without it.
 */
@JsonClass(generateAdapter = true)
open class FHIRProvenanceEntity(
    @Json(name = "agent")
    val agent: Array<FHIRProvenanceAgent>? = null,
    @Json(name = "role")
    val role: FHIRProvenanceEntityRole,
    @Json(name = "whatIdentifier")
    val whatIdentifier: FHIRIdentifier? = null,
    @Json(name = "whatReference")
    val whatReference: FHIRCBReference? = null,
    @Json(name = "whatUri")
    val whatUri: String? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement (modifierExtension, fhirExtension, id, classResourceType)
