package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Maps an element definition to a concept in another specification.
 * STU 3
 */
@JsonClass(generateAdapter = true)
open class FHIRElementDefinitionMapping constructor(
    @Json(name = "comment")
    open val comment: String? = null,
    @Json(name = "identity")
    open val identity: String,
    @Json(name = "language")
    open val language: String? = null,
    @Json(name = "map")
    open val map: String,
    // extensions
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
):FHIRElement(
	fhirExtension,
	id,
	classResourceType
)
