package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Designations to be excluded.
 */
@JsonClass(generateAdapter = true)
open class FHIRExpansionProfileDesignationExcludeDesignation(
        @Json(name = "language")
        val language: String? = null,
        @Json(name = "use")
        val use: FHIRCoding? = null,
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
