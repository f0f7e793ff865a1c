/*
 * Models the designation part of an ExpansionProfile, with optional exclude and include parts. The
 * last four parameters are passed straight to FHIRBackboneElement in order. Every parameter
 * defaults to null, so an empty JSON object decodes.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRExpansionProfileDesignation(
        @Json(name = "exclude")
        val exclude: FHIRExpansionProfileDesignationExclude? = null,
        @Json(name = "include")
        val include: FHIRExpansionProfileDesignationInclude? = null,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "resourceType")
        classResourceType: String? = null
) : FHIRBackboneElement(
        modifierExtension,
        fhirExtension,
        id,
        classResourceType
) {
}
