/*
 * Holds the shared fields of FHIR metadata resources and hands the general resource fields on to
 * FHIRDomainResource. The @Json names tie each parameter to its JSON key, so Moshi's generated
 * adapter reads and writes them under those keys. The class is open and its own properties are
 * open vals, so subclasses can override them.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * status is the only parameter with no default; every other one defaults to null, except
 * classResourceType, which defaults to "MetadataResource". The last nine parameters are plain
 * constructor arguments that are passed straight to the superclass. The keys "description" and
 * "extension" map to fhirDescription and fhirExtension.
 */
@JsonClass(generateAdapter = true)
open class FHIRMetadataResource(
    @Json(name = "contact")
    open val contact: Array<FHIRContactDetail>? = null,
    @Json(name = "date")
    open val date: FHIRCBDateTime? = null,
    @Json(name = "experimental")
    open val experimental: Boolean? = null,
    @Json(name = "description")
    open val fhirDescription: String? = null,
    @Json(name = "jurisdiction")
    open val jurisdiction: Array<FHIRCodeableConcept>? = null,
    @Json(name = "name")
    open val name: String? = null,
    @Json(name = "publisher")
    open val publisher: String? = null,
    @Json(name = "status")
    open val status: FHIRPublicationStatus,
    @Json(name = "title")
    open val title: String? = null,
    @Json(name = "url")
    open val url: String? = null,
    @Json(name = "useContext")
    open val useContext: Array<FHIRUsageContext>? = null,
    @Json(name = "version")
    open val version: String? = null,
    @Json(name = "contained")
    contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text")
    text: FHIRNarrative? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "implicitRules")
    implicitRules: String? = null,
    @Json(name = "language")
    language: String? = null,
    @Json(name = "meta")
    meta: FHIRMeta? = null,
    @Json(name = "resourceType")
    classResourceType: String? = "MetadataResource"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
