/*
 * Holds one related item of a document manifest as an optional identifier and an optional
 * reference. It forwards extension, modifier-extension, id and resourceType to
 * FHIRBackboneElement, and every parameter defaults to null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds FHIRDocumentManifestRelatedJsonAdapter from this annotation, and the JSON
 * key "extension" maps to fhirExtension.
 */
@JsonClass(generateAdapter = true)
open class FHIRDocumentManifestRelated(

    /**
     * Identifiers of things that are related
     * */

    @Json(name = "identifier")
    val identifier: FHIRIdentifier? = null,

    /**
     * Related Resource
     * */

    @Json(name = "ref")
    val `ref`: FHIRCBReference? = null,


    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
): FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
