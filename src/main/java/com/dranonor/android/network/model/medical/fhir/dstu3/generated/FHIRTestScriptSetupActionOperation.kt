package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Operation of a test script setup action.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestScriptSetupActionOperation(
        @Json(name = "accept") val accept: FHIRContentType? = null,
        @Json(name = "contentType") val contentType: FHIRContentType? = null,
        @Json(name = "destination") val destination: Int? = null,
        @Json(name = "encodeRequestUrl") val encodeRequestUrl: Boolean? = null,
        @Json(name = "description") val fhirDescription: String? = null,
        @Json(name = "label") val label: String? = null,
        @Json(name = "origin") val origin: Int? = null,
        @Json(name = "params") val params: String? = null,
        @Json(name = "requestHeader") val requestHeader: Array<FHIRTestScriptSetupActionOperationRequestHeader>? = null,
        @Json(name = "requestId") val requestId: String? = null,
        @Json(name = "resource") val resource: String? = null,
        @Json(name = "responseId") val responseId: String? = null,
        @Json(name = "sourceId") val sourceId: String? = null,
        @Json(name = "targetId") val targetId: String? = null,
        @Json(name = "type") val type: FHIRCoding? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "resourceType")
        classResourceType: String? = null
) : FHIRBackboneElement(
        modifierExtension = modifierExtension,
        fhirExtension = fhirExtension,
        id = id,
        classResourceType = classResourceType
)
