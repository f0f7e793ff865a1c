/*
 * Describes a network access point with optional address and type strings, both defaulting to
 * null, and passes the extension arrays, id and resourceType on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with FHIRAuditEventAgentNetworkJsonAdapter, which it finds by name.
 */
@JsonClass(generateAdapter = true)
open class FHIRAuditEventAgentNetwork(

    /* Where */
    @Json(name = "address") val address: String? = null,

    /* The type of network access point */
    @Json(name = "type") val type: String? = null,

    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,

    /* extension */
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,

    /* id */
    @Json(name = "id") id: String? = null,

    /* resourceType */
    @Json(name = "resourceType") classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
