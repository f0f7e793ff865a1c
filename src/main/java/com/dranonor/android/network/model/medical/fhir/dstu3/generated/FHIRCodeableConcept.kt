/*
 * Declares the codeable-concept model: an optional array of codings and a text. Extension and id
 * pass to FHIRElement, and resourceType defaults to "CodeableConcept" when it is not supplied.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRCodeableConcept(
    @param:Json(name = "coding") val coding: Array<FHIRCoding>? = null,
    @param:Json(name = "text") val text: String? = null,
    @param:Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @param:Json(name = "id") id: String? = null,
    @param:Json(name = "resourceType") classResourceType: String? = "CodeableConcept"
) : FHIRElement(fhirExtension, id, classResourceType)
