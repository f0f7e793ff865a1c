/*
 * Declares the JSON-mapped origin entry of a test script: a required integer index and a required
 * FHIRCoding profile, plus modifierExtension, extension, id and resourceType passed to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRTestScriptOrigin(@param:Json(name = "index") val index: Int,
        @param:Json(name = "profile") val profile: FHIRCoding,
        @param:Json(name = "modifierExtension") modifierExtension:
        Array<FHIRExtension>? = null, @param:Json(name = "extension") fhirExtension:
        Array<FHIRExtension>? = null, @param:Json(name = "id") id: String? = null,
        @param:Json(name = "resourceType") classResourceType: String? = null) :
        FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
