/*
 * Base for element definitions. Unlike the other parameters, max, min and path have no defaults
 * and must always be supplied. Extension and id go to FHIRElement, and resourceType defaults to
 * null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRElementDefinitionBase(
    @Json(name = "max") val max: String,
    @Json(name = "min") val min: Int,
    @Json(name = "path") val path: String,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRElement(fhirExtension, id, classResourceType)
