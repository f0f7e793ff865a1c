package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All parameters default to null, so any subset of keys yields a valid object; description is
 * exposed as fhirDescription.
 */
@JsonClass(generateAdapter = true)
open class FHIRAuditEventEntity(

    /* Additional details about the entity */
    @Json(name = "detail") val detail: Array<FHIRAuditEventEntityDetail>? = null,

    /* Descriptor for entity */
    @Json(name = "description") val fhirDescription: String? = null,

    /* Specific instance of resource */
    @Json(name = "identifier") val identifier: FHIRIdentifier? = null,

    /* Life-cycle stage for the entity */
    @Json(name = "lifecycle") val lifecycle: FHIRCoding? = null,

    /* Descriptor for entity */
    @Json(name = "name") val name: String? = null,

    /* Query parameters */
    @Json(name = "query") val query: String? = null,

    /* Specific instance of resource */
    @Json(name = "reference") val reference: FHIRCBReference? = null,

    /* What role the entity played */
    @Json(name = "role") val role: FHIRCoding? = null,

    /* Security labels on the entity */
    @Json(name = "securityLabel") val securityLabel: Array<FHIRCoding>? = null,

    /* Type of entity involved */
    @Json(name = "type") val type: FHIRCoding? = null,

    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,

    /* extension */
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,

    /* id */
    @Json(name = "id") id: String? = null,

    /* resourceType */
    @Json(name = "resourceType") classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
