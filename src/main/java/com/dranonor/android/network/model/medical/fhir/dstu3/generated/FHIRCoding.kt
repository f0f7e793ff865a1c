/*
 * Declares the coding model: optional code, display, system, userSelected and version values.
 * Extension and id pass to FHIRElement, and resourceType defaults to "Coding". Every argument can
 * be omitted, so an empty JSON object yields a valid instance.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRCoding(
    @param:Json(name = "code") val code: String? = null,
    @param:Json(name = "display") val display: String? = null,
    @param:Json(name = "system") val system: String? = null,
    @param:Json(name = "userSelected") val userSelected: Boolean? = null,
    @param:Json(name = "version") val version: String? = null,
    @param:Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @param:Json(name = "id") id: String? = null,
    @param:Json(name = "resourceType") classResourceType: String? = "Coding"
) : FHIRElement(fhirExtension, id, classResourceType)
