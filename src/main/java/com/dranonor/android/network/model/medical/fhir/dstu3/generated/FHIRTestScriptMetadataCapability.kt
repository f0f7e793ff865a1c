/*
 * Describes one capability entry as a backbone element. capabilities is the only parameter without
 * a default, and the six other own fields plus the four passed to FHIRBackboneElement may all be
 * omitted.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key description maps to fhirDescription. No constructor call can leave out
 * capabilities, so JSON lacking it cannot produce an instance.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestScriptMetadataCapability constructor(

    @Json(name = "capabilities")
    val capabilities: FHIRCBReference,

    @Json(name = "destination")
    val destination: Int? = null,

    @Json(name = "description")
    val fhirDescription: String? = null,

    @Json(name = "link")
    val link: Array<String>? = null,

    @Json(name = "origin")
    val origin: Array<Int>? = null,

    @Json(name = "required")
    val required: Boolean? = null,

    @Json(name = "validated")
    val validated: Boolean? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id")
    id: String? = null,

    @Json(name = "resourceType")
    classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
