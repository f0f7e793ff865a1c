/*
 * Models one content entry of a document reference as a required attachment and an optional format
 * coding. Its extension, id and resourceType fields are forwarded to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * attachment has no default, so JSON without it, or with it set to null, is rejected by the
 * generated adapter.
 */
@JsonClass(generateAdapter = true)
open class FHIRDocumentReferenceContent(

    /**
     * Where to access the document
     * */

    @Json(name = "attachment")
    val attachment: FHIRAttachment,

    /**
     * Format/content rules for the document
     * */

    @Json(name = "format")
    val format: FHIRCoding? = null,


    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
): FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
