/*
 * Declares the JSON-mapped link entry of test script metadata: an optional description and a
 * required url, plus modifierExtension, extension, id and resourceType values passed up to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRTestScriptMetadataLink(@param:Json(name = "description") val fhirDescription:
        String? = null, @param:Json(name = "url") val url: String,
        @param:Json(name = "modifierExtension") modifierExtension:
        Array<FHIRExtension>? = null, @param:Json(name = "extension") fhirExtension:
        Array<FHIRExtension>? = null, @param:Json(name = "id") id: String? = null,
        @param:Json(name = "resourceType") classResourceType: String? = null) :
        FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
