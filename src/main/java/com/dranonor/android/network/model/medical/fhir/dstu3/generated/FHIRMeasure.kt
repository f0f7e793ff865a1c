package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import fhirtypes.FHIRCBDate
import fhirtypes.FHIRCBDateTime
import fhirtypes.FHIRCBResource
import mk.b_2
import mk.c_2

/**
 * status is the only parameter without a default, so a Measure without "status" cannot be built.
 * The JSON key "description" fills fhirDescription. The trailing parameters are passed unchanged
 * to FHIRDomainResource, and resourceType defaults to "Measure" when the key is absent. Their
 * order must match the parent constructor.
 */
@c_2(generateAdapter = true)
open class FHIRMeasure (
    @b_2(name = "approvalDate") val approvalDate: FHIRCBDate? = null,
    @b_2(name = "clinicalRecommendationStatement") val clinicalRecommendationStatement: String? = null,
    @b_2(name = "compositeScoring") val compositeScoring: FHIRCodeableConcept? = null,
    @b_2(name = "contact") val contact: Array<FHIRContactDetail>? = null,
    @b_2(name = "contributor") val contributor: Array<FHIRContributor>? = null,
    @b_2(name = "copyright") val copyright: String? = null,
    @b_2(name = "date") val date: FHIRCBDateTime? = null,
    @b_2(name = "definition") val definition: Array<String>? = null,
    @b_2(name = "disclaimer") val disclaimer: String? = null,
    @b_2(name = "effectivePeriod") val effectivePeriod: FHIRPeriod? = null,
    @b_2(name = "experimental") val experimental: Boolean? = null,
    @b_2(name = "description") val fhirDescription: String? = null,
    @b_2(name = "group") val group: Array<FHIRMeasureGroup>? = null,
    @b_2(name = "guidance") val guidance: String? = null,
    @b_2(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
    @b_2(name = "improvementNotation") val improvementNotation: String? = null,
    @b_2(name = "jurisdiction") val jurisdiction: Array<FHIRCodeableConcept>? = null,
    @b_2(name = "lastReviewDate") val lastReviewDate: FHIRCBDate? = null,
    @b_2(name = "library") val library: Array<FHIRCBReference>? = null,
    @b_2(name = "name") val name: String? = null,
    @b_2(name = "publisher") val publisher: String? = null,
    @b_2(name = "purpose") val purpose: String? = null,
    @b_2(name = "rateAggregation") val rateAggregation: String? = null,
    @b_2(name = "rationale") val rationale: String? = null,
    @b_2(name = "relatedArtifact") val relatedArtifact: Array<FHIRRelatedArtifact>? = null,
    @b_2(name = "riskAdjustment") val riskAdjustment: String? = null,
    @b_2(name = "scoring") val scoring: FHIRCodeableConcept? = null,
    @b_2(name = "set") val set: String? = null,
    @b_2(name = "status") val status: FHIRPublicationStatus,
    @b_2(name = "supplementalData") val supplementalData: Array<FHIRMeasureSupplementalData>? = null,
    @b_2(name = "title") val title: String? = null,
    @b_2(name = "topic") val topic: Array<FHIRCodeableConcept>? = null,
    @b_2(name = "type") val type: Array<FHIRCodeableConcept>? = null,
    @b_2(name = "url") val url: String? = null,
    @b_2(name = "usage") val usage: String? = null,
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
    @b_2(name = "resourceType") classResourceType: String? = "Measure"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
