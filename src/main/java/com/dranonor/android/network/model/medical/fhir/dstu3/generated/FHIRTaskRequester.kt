/*
 * Holds who asked for a task: agent is a required reference and onBehalfOf an optional one, and
 * the base parameters pass up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because agent has no default, its adapter throws on JSON without an agent instead of building an
 * object.
 */
@JsonClass(generateAdapter = true)
class FHIRTaskRequester(
    @Json(name = "agent") val agent: FHIRCBReference,
    @Json(name = "onBehalfOf") val onBehalfOf: FHIRCBReference? = null,
    // Base
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {
}
