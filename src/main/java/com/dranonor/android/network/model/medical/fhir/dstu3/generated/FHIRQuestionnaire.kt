package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Questionnaire
 *
 * A structured set of questions intended to guide the collection of answers from end-users. Questionnaires provide detailed control over order, presentation, phraseology and grouping to allow coherent, consistent data collection.
 *
 * ResourceType name: Questionnaire
 *
 * @property approvalDate When the questionnaire was approved by publisher.
 * @property code An identifier for this question or group of questions in a particular terminology such as LOINC.
 * @property contact Contact details to assist a user in finding and communicating with the publisher.
 * @property copyright Copyright statement relating to questionnaire.
 * @property date Date this version was authored.
 * @property effectivePeriod When the questionnaire is expected to be used.
 * @property experimental For testing purposes, not real usage.
 * @property fhirDescription Natural language description of the questionnaire.
 * @property identifier Unique id for this particular questionnaire (stable across versions).
 * @property item Questions and sections within this questionnaire definition.
 * @property jurisdiction Intends to identify the countries and/or jurisdictions in which a questionnaire is intended for use.
 * @property lastReviewDate When the questionnaire was last reviewed by the publisher.
 * @property name Name for this questionnaire (computer friendly).
 * @property publisher Name of the publisher (organization or individual).
 * @property purpose Why this questionnaire is needed.
 * @property status The current state of this questionnaire.
 * @property subjectType Resource that can be subject of QuestionnaireResponse.
 * @property title Name for this questionnaire (human friendly).
 * @property url Globally unique URI that identifies the questionnaire.
 * @property useContext Context the questionnaire is expected to be used in.
 * @property version Business version of the questionnaire.
 * @property contained Contained, inline resources.
 * @property fhirExtension Extension.
 * @property modifierExtension Modifier Extension.
 * @property text Text summary of the resource, for human interpretation.
 * @property id Logical id of the resource.
 * @property implicitRules A set of rules under which this content was created.
 * @property language The base language in which the resource is written.
 * @property meta Metadata about the resource.
 */
@JsonClass(generateAdapter = true)
open class FHIRQuestionnaire(
        @Json(name = "approvalDate") val approvalDate: FHIRCBDate? = null,
        @Json(name = "code") val code: Array<FHIRCoding>? = null,
        @Json(name = "contact") val contact: Array<FHIRContactDetail>? = null,
        @Json(name = "copyright") val copyright: String? = null,
        @Json(name = "date") val date: FHIRCBDateTime? = null,
        @Json(name = "effectivePeriod") val effectivePeriod: FHIRPeriod? = null,
        @Json(name = "experimental") val experimental: Boolean? = null,
        @Json(name = "description") val fhirDescription: String? = null,
        @Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
        @Json(name = "item") val item: Array<FHIRQuestionnaireItem>? = null,
        @Json(name = "jurisdiction") val jurisdiction: Array<FHIRCodeableConcept>? = null,
        @Json(name = "lastReviewDate") val lastReviewDate: FHIRCBDate? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "publisher") val publisher: String? = null,
        @Json(name = "purpose") val purpose: String? = null,
        @Json(name = "status") val status: FHIRPublicationStatus,
        @Json(name = "subjectType") val subjectType: Array<String>? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "useContext") val useContext: Array<FHIRUsageContext>? = null,
        @Json(name = "version") val version: String? = null,
        // Passed on to FHIRDomainResource
        @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
        @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "text") text: FHIRNarrative? = null,
        @Json(name = "id") id: String? = null,
        @Json(name = "implicitRules") implicitRules: String? = null,
        @Json(name = "language") language: String? = null,
        @Json(name = "meta") meta: FHIRMeta? = null,
        @Json(name = "resourceType") classResourceType: String? = "Questionnaire"
) : FHIRDomainResource(
        contained,
        fhirExtension,
        modifierExtension,
        text,
        id,
        implicitRules,
        language,
        meta,
        classResourceType
)
