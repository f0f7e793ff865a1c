/*
 * Declares the slicing model that Moshi binds to JSON: a required rules value plus optional
 * discriminator, description, ordered and base-element fields.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only rules lacks a default, so decoding JSON without a rules key fails. fhirExtension, id and
 * classResourceType are plain parameters passed to FHIRElement, not properties of this class.
 */
@JsonClass(generateAdapter = true)
open class FHIRElementDefinitionSlicing(@Json(name = "discriminator")
    val discriminator: Array<FHIRElementDefinitionSlicingDiscriminator>? = null, @Json(name =
    "description") val fhirDescription: String? = null, @Json(name = "ordered")
    val ordered: Boolean? = null, @Json(name = "rules")
    val rules: FHIRSlicingRules, @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null, @Json(name = "id")
    id: String? = null, @Json(name = "resourceType")
    classResourceType: String? = null) : FHIRElement(fhirExtension = fhirExtension, id = id,
    classResourceType = classResourceType)
