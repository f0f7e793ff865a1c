package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2
import nb.FHIRCBDateTime
import nb.FHIRCBResource

/**
 * name, status and url have no default and must always be given; every other field may be null.
 */
@c_2(generateAdapter = true)
open class FHIRImplementationGuide(
    @b_2(name = "binary") val binary: Array<String>? = null,
    @b_2(name = "contact") val contact: Array<FHIRContactDetail>? = null,
    @b_2(name = "copyright") val copyright: String? = null,
    @b_2(name = "date") val date: FHIRCBDateTime? = null,
    @b_2(name = "dependency") val dependency: Array<FHIRImplementationGuideDependency>? = null,
    @b_2(name = "experimental") val experimental: Boolean? = null,
    @b_2(name = "description") val fhirDescription: String? = null,
    @b_2(name = "package") val fhirPackage: Array<FHIRImplementationGuidePackage>? = null,
    @b_2(name = "fhirVersion") val fhirVersion: String? = null,
    @b_2(name = "global") val global: Array<FHIRImplementationGuideGlobal>? = null,
    @b_2(name = "jurisdiction") val jurisdiction: Array<FHIRCodeableConcept>? = null,
    @b_2(name = "name") val name: String,
    @b_2(name = "page") val page: FHIRImplementationGuidePage? = null,
    @b_2(name = "publisher") val publisher: String? = null,
    @b_2(name = "status") val status: FHIRPublicationStatus,
    @b_2(name = "url") val url: String,
    @b_2(name = "useContext") val useContext: Array<FHIRUsageContext>? = null,
    @b_2(name = "version") val version: String? = null,

    @b_2(name = "contained") contained: Array<FHIRCBResource>? = null,
    @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @b_2(name = "text") text: FHIRNarrative? = null,
    @b_2(name = "id") id: String? = null,
    @b_2(name = "implicitRules") implicitRules: String? = null,
    @b_2(name = "language") language: String? = null,
    @b_2(name = "meta") meta: FHIRMeta? = null,
    @b_2(name = "resourceType") classResourceType: String? = "ImplementationGuide"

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
