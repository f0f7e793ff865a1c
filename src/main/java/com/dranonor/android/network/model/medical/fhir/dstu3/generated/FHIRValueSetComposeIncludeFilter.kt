/*
 * Declares the JSON model for a value set include filter: three required members (op, property and
 * value) plus the optional backbone element members, which default to null and are passed straight
 * to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRValueSetComposeIncludeFilter(
    @Json(name = "op") val op: FHIRFilterOperator,
    @Json(name = "property") val property: String,
    @Json(name = "value") val value: String,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType)
