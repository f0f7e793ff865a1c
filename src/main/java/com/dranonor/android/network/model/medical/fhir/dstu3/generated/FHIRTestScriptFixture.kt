package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each constructor parameter maps to the JSON key in its Json name. All of them are optional and
 * nullable, so an empty JSON object still yields an instance.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestScriptFixture constructor(

    @Json(name = "autocreate")
    val autocreate: Boolean? = null,

    @Json(name = "autodelete")
    val autodelete: Boolean? = null,

    @Json(name = "resource")
    val resource: FHIRCBReference? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id")
    id: String? = null,

    @Json(name = "resourceType")
    classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
