/*
 * Declares the slicing discriminator model: a required path and type, plus optional base-element
 * fields.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * fhirExtension, id and classResourceType go only to FHIRElement, and the adapter for this class
 * never reads resourceType from JSON.
 */
@JsonClass(generateAdapter = true)
open class FHIRElementDefinitionSlicingDiscriminator(@Json(name = "path")
    val path: String, @Json(name = "type") val type: FHIRDiscriminatorType, @Json(name =
    "extension") fhirExtension: Array<FHIRExtension>? = null, @Json(name =
    "id") id: String? = null, @Json(name = "resourceType")
    classResourceType: String? = null) : FHIRElement(fhirExtension = fhirExtension, id = id,
    classResourceType = classResourceType)
