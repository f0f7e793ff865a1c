/*
 * Models one entry of a bundle: an optional full URL, links, the carried resource, and its
 * request, response and search details. All of these are nullable and default to null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Extension, modifier extension, id and resourceType are not stored here but passed to
 * FHIRBackboneElement. Unlike Bundle, resourceType here defaults to null, so an entry without that
 * key carries no resource type of its own.
 */
@JsonClass(generateAdapter = true)
open class FHIRBundleEntry(
    @Json(name = "fullUrl") val fullUrl: String? = null,
    @Json(name = "link") val link: Array<FHIRBundleLink>? = null,
    @Json(name = "request") val request: FHIRBundleEntryRequest? = null,
    @Json(name = "resource") val resource: FHIRCBResource? = null,
    @Json(name = "response") val response: FHIRBundleEntryResponse? = null,
    @Json(name = "search") val search: FHIRBundleEntrySearch? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
