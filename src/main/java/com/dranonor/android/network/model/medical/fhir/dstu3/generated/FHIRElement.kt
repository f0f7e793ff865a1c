/*
 * Base FHIR element holding the extension array and id. These are passed to subclasses as stored
 * properties. The resource type, which defaults to "Element", is passed on to
 * FHIRCBAbstractResource.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBAbstractResource

@JsonClass(generateAdapter = true)
open class FHIRElement(
    @Json(name = "extension") val fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = "Element"
) : FHIRCBAbstractResource(classResourceType)
