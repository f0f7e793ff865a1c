/*
 * Holds a required profile reference and type string and passes the remaining fields up to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates FHIRImplementationGuideGlobalJsonAdapter from this; that adapter reads no
 * resourceType key, so that field keeps its default.
 */
@JsonClass(generateAdapter = true)
open class FHIRImplementationGuideGlobal(@Json(name = "profile")
    val profile: FHIRCBReference, @Json(name = "type")
    val type: String,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null, @Json(name = "extension")
    extension: Array<FHIRExtension>? = null, @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    resourceType: String? = null
) : FHIRBackboneElement(modifierExtension,extension,id,resourceType)
