/*
 * Holds one signature element for Moshi: fhirWhen (JSON "when") and type are required, the rest
 * may be null, and extension, id and resourceType are passed up to FHIRElement rather than stored
 * here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FHIRSignatureJsonAdapter never reads a "resourceType" name, so a parsed instance keeps the
 * "Signature" default.
 */
@JsonClass(generateAdapter = true)
open class FHIRSignature(
    @param:Json(name = "blob")
    val blob: String? = null,

    @param:Json(name = "contentType")
    val contentType: String? = null,

    @param:Json(name = "when")
    val fhirWhen: FHIRCBInstant,

    @param:Json(name = "onBehalfOfReference")
    val onBehalfOfReference: FHIRCBReference? = null,

    @param:Json(name = "onBehalfOfUri")
    val onBehalfOfUri: String? = null,

    @param:Json(name = "type")
    val type: Array<FHIRCoding>,

    @param:Json(name = "whoReference")
    val whoReference: FHIRCBReference? = null,

    @param:Json(name = "whoUri")
    val whoUri: String? = null,

    @param:Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @param:Json(name = "id")
    id: String? = null,

    @param:Json(name = "resourceType")
    classResourceType: String? = "Signature"
) : FHIRElement(
    fhirExtension,
    id,
    classResourceType
)
