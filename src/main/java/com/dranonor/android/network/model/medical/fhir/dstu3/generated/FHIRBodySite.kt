package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Body site
 * 
 * Record details about the anatomical location of a specimen or body part.
 */
@JsonClass(generateAdapter = true)
open class FHIRBodySite(
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "code") val code: FHIRCodeableConcept? = null,
    @Json(name = "description") val fhirDescription: String? = null,
    @Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "image") val image: Array<FHIRAttachment>? = null,
    @Json(name = "patient") val patient: FHIRCBReference,
    @Json(name = "qualifier") val qualifier: Array<FHIRCodeableConcept>? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "BodySite"
) : FHIRDomainResource(
    contained = contained,
    fhirExtension = fhirExtension,
    modifierExtension = modifierExtension,
    text = text,
    id = id,
    implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType
)
