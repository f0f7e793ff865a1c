/*
 * Holds a measure resource as an open class whose constructor parameters map one-to-one to JSON
 * keys through @Json names. Several of those names differ from the Kotlin names: "description"
 * becomes fhirDescription and "resourceType" becomes classResourceType. The leading parameters are
 * this class's own properties. The nine trailing ones are plain parameters passed on, in order, to
 * the FHIRDomainResource constructor. Of these, classResourceType defaults to "Measure" instead of
 * null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi codegen for an adapter built like FHIRLocationPositionJsonAdapter above. Status is
 * the only parameter with no default and a non-null type, so JSON lacking "status" fails with a
 * missing-property error. Any other absent key leaves its default in place through the defaults
 * constructor and its bit mask. Each array-typed property is read as an array, so JSON order is
 * kept and a JSON null stays null, not an empty array.
 */
@JsonClass(generateAdapter = true)
open class FHIRMeasure (
    @Json(name = "approvalDate") val approvalDate: FHIRCBDate? = null,
    @Json(name = "clinicalRecommendationStatement") val clinicalRecommendationStatement: String? = null,
    @Json(name = "compositeScoring") val compositeScoring: FHIRCodeableConcept? = null,
    @Json(name = "contact") val contact: Array<FHIRContactDetail>? = null,
    @Json(name = "contributor") val contributor: Array<FHIRContributor>? = null,
    @Json(name = "copyright") val copyright: String? = null,
    @Json(name = "date") val date: FHIRCBDateTime? = null,
    @Json(name = "definition") val definition: Array<String>? = null,
    @Json(name = "disclaimer") val disclaimer: String? = null,
    @Json(name = "effectivePeriod") val effectivePeriod: FHIRPeriod? = null,
    @Json(name = "experimental") val experimental: Boolean? = null,
    @Json(name = "description") val fhirDescription: String? = null,
    @Json(name = "group") val group: Array<FHIRMeasureGroup>? = null,
    @Json(name = "guidance") val guidance: String? = null,
    @Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "improvementNotation") val improvementNotation: String? = null,
    @Json(name = "jurisdiction") val jurisdiction: Array<FHIRCodeableConcept>? = null,
    @Json(name = "lastReviewDate") val lastReviewDate: FHIRCBDate? = null,
    @Json(name = "library") val library: Array<FHIRCBReference>? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "publisher") val publisher: String? = null,
    @Json(name = "purpose") val purpose: String? = null,
    @Json(name = "rateAggregation") val rateAggregation: String? = null,
    @Json(name = "rationale") val rationale: String? = null,
    @Json(name = "relatedArtifact") val relatedArtifact: Array<FHIRRelatedArtifact>? = null,
    @Json(name = "riskAdjustment") val riskAdjustment: String? = null,
    @Json(name = "scoring") val scoring: FHIRCodeableConcept? = null,
    @Json(name = "set") val set: String? = null,
    @Json(name = "status") val status: FHIRPublicationStatus,
    @Json(name = "supplementalData") val supplementalData: Array<FHIRMeasureSupplementalData>? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "topic") val topic: Array<FHIRCodeableConcept>? = null,
    @Json(name = "type") val type: Array<FHIRCodeableConcept>? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "usage") val usage: String? = null,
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
    @Json(name = "resourceType") classResourceType: String? = "Measure"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
