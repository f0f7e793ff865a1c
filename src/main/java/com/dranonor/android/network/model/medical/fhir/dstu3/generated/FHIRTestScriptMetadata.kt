/*
 * Holds a backbone element with a required capability array and an optional link array, passing
 * the last four parameters to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * capability has no default, so every construction must supply it.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestScriptMetadata constructor(

    @Json(name = "capability")
    val capability: Array<FHIRTestScriptMetadataCapability>,

    @Json(name = "link")
    val link: Array<FHIRTestScriptMetadataLink>? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id")
    id: String? = null,

    @Json(name = "resourceType")
    classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
