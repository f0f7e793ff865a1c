/*
 * Models an implementation guide resource. Its own properties hold descriptive metadata,
 * dependencies, packages, global entries and the page tree, while the common resource fields are
 * forwarded unchanged to FHIRDomainResource. Moshi maps each property by the key in its @Json
 * annotation.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * name, status and url have no default, so code must supply them and a decoder must find them;
 * every other property may be null. Unlike the backbone elements, resourceType defaults to
 * "ImplementationGuide", so a guide built without that argument still carries its type name. The
 * "package" key is stored as fhirPackage because package is a Kotlin keyword, and status is
 * decoded as the FHIRPublicationStatus enum.
 */
@JsonClass(generateAdapter = true)
open class FHIRImplementationGuide(
    @Json(name = "binary") val binary: Array<String>? = null,
    @Json(name = "contact") val contact: Array<FHIRContactDetail>? = null,
    @Json(name = "copyright") val copyright: String? = null,
    @Json(name = "date") val date: FHIRCBDateTime? = null,
    @Json(name = "dependency") val dependency: Array<FHIRImplementationGuideDependency>? = null,
    @Json(name = "experimental") val experimental: Boolean? = null,
    @Json(name = "description") val fhirDescription: String? = null,
    @Json(name = "package") val fhirPackage: Array<FHIRImplementationGuidePackage>? = null,
    @Json(name = "fhirVersion") val fhirVersion: String? = null,
    @Json(name = "global") val global: Array<FHIRImplementationGuideGlobal>? = null,
    @Json(name = "jurisdiction") val jurisdiction: Array<FHIRCodeableConcept>? = null,
    @Json(name = "name") val name: String,
    @Json(name = "page") val page: FHIRImplementationGuidePage? = null,
    @Json(name = "publisher") val publisher: String? = null,
    @Json(name = "status") val status: FHIRPublicationStatus,
    @Json(name = "url") val url: String,
    @Json(name = "useContext") val useContext: Array<FHIRUsageContext>? = null,
    @Json(name = "version") val version: String? = null,

    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "ImplementationGuide"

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
