/*
 * Defines the Moshi-serializable model of the FHIR DSTU3 ResearchStudy resource. Study-specific
 * values such as arms, sites, sponsor and period are kept as properties of this class. The shared
 * resource values (contained, extension, modifierExtension, text, id, implicitRules, language,
 * meta and resourceType) are only forwarded to the FHIRDomainResource constructor. status is the
 * only parameter that is non-null and has no default, so it must always be supplied. Every other
 * parameter defaults to null, except resourceType, which defaults to "ResearchStudy".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

@JsonClass(generateAdapter = true)
open class FHIRResearchStudy(
    @Json(name = "arm")
    val arm: Array<FHIRResearchStudyArm>? = null,
    @Json(name = "category")
    val category: Array<FHIRCodeableConcept>? = null,
    @Json(name = "contact")
    val contact: Array<FHIRContactDetail>? = null,
    @Json(name = "enrollment")
    val enrollment: Array<FHIRCBReference>? = null,
    @Json(name = "description")
    val fhirDescription: String? = null,
    @Json(name = "protocol")
    val fhirProtocol: Array<FHIRCBReference>? = null,
    @Json(name = "focus")
    val focus: Array<FHIRCodeableConcept>? = null,
    @Json(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "jurisdiction")
    val jurisdiction: Array<FHIRCodeableConcept>? = null,
    @Json(name = "keyword")
    val keyword: Array<FHIRCodeableConcept>? = null,
    @Json(name = "note")
    val note: Array<FHIRAnnotation>? = null,
    @Json(name = "partOf")
    val partOf: Array<FHIRCBReference>? = null,
    @Json(name = "period")
    val period: FHIRPeriod? = null,
    @Json(name = "principalInvestigator")
    val principalInvestigator: FHIRCBReference? = null,
    @Json(name = "reasonStopped")
    val reasonStopped: FHIRCodeableConcept? = null,
    @Json(name = "relatedArtifact")
    val relatedArtifact: Array<FHIRRelatedArtifact>? = null,
    @Json(name = "site")
    val site: Array<FHIRCBReference>? = null,
    @Json(name = "sponsor")
    val sponsor: FHIRCBReference? = null,
    @Json(name = "status")
    val status: FHIRResearchStudyStatus,
    @Json(name = "title")
    val title: String? = null,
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
    classResourceType: String? = "ResearchStudy",
) : FHIRDomainResource(
        contained,
        fhirExtension,
        modifierExtension,
        text,
        id,
        implicitRules,
        language,
        meta,
        classResourceType,
    )
