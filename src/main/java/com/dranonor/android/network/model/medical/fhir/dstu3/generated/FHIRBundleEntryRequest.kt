/*
 * Models the request part of a bundle entry. method and url are required, the other properties
 * default to null, and the last four parameters are passed on to FHIRBackboneElement rather than
 * kept as properties here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant

/**
 * Moshi resolves FHIRBundleEntryRequestJsonAdapter for this class. That adapter never reads
 * resourceType, so parsed instances keep its null default.
 */
@JsonClass(generateAdapter = true)
open class FHIRBundleEntryRequest (
@Json(name = "ifMatch") val ifMatch: String? = null,

/**
 * The date/time for a conditional update.
 */
@Json(name = "ifModifiedSince") val ifModifiedSince: FHIRCBInstant? = null,

/**
 * For batch submission for a conditional create.
 */
@Json(name = "ifNoneExist") val ifNoneExist: String? = null,

@Json(name = "ifNoneMatch") val ifNoneMatch: String? = null,

@Json(name = "method") val method: FHIRHTTPVerb,

/**
 * URL for HTTP equivalent of this entry.
 */
@Json(name = "url") val url: String,

@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
@Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
@Json(name = "id") id: String? = null,
@Json(name = "resourceType") classResourceType: String? = null
): FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension, id = id, classResourceType = classResourceType)
