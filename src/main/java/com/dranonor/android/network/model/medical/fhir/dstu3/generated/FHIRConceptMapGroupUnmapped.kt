/*
 * Models a JSON object with a required mode and optional code, display and url strings; the other
 * four nullable parameters are not properties here but go straight to the FHIRBackboneElement
 * constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with FHIRConceptMapGroupUnmappedJsonAdapter, which
 * builds instances through this constructor.
 */
@JsonClass(generateAdapter = true)
class FHIRConceptMapGroupUnmapped(

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "display")
    val display: String? = null,

    @Json(name = "mode")
    val mode: FHIRConceptMapGroupUnmappedMode,

    @Json(name = "url")
    val url: String? = null,

    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id")
    id: String? = null,

    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
