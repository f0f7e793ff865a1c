package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Bundle entry response; only status is required, the rest are optional and default to null.
 */
@JsonClass(generateAdapter = true)
open class FHIRBundleEntryResponse (
@Json(name = "etag") val etag: String? = null,

/**
 * The date/time that the resource was modified on the server.
 */
@Json(name = "lastModified") val lastModified: FHIRCBInstant? = null,

/**
 * The location header created by processing this operation, populated if the operation returns a location.
 */
@Json(name = "location") val location: String? = null,

/**
 * An OperationOutcome resource with additional information about the error or a confirmation that everything worked.
 */
@Json(name = "outcome") val outcome: FHIRCBResource? = null,

/**
 * The status code returned by processing this entry.
 */
@Json(name = "status") val status: String,

@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
@Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
@Json(name = "id") id: String? = null,
@Json(name = "resourceType") classResourceType: String? = null
): FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension, id = id, classResourceType = classResourceType)
