/*
 * Declares the code-system property model that Moshi maps to and from JSON. Code and type are
 * required non-null values, while description and uri are optional. The extension,
 * modifierExtension, id and resourceType arguments go straight to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRCodeSystemProperty(
    @param:Json(name = "code") val code: String,
    @param:Json(name = "description") val fhirDescription: String? = null,
    @param:Json(name = "type") val type: FHIRPropertyType,
    @param:Json(name = "uri") val uri: String? = null,
    @param:Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @param:Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @param:Json(name = "id") id: String? = null,
    @param:Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
