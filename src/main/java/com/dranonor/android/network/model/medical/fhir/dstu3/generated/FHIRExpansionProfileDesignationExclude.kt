package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The designations to be excluded.
 */
@JsonClass(generateAdapter = true)
open class FHIRExpansionProfileDesignationExclude(
        @Json(name = "designation")
        val designation: Array<FHIRExpansionProfileDesignationExcludeDesignation>? = null,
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
