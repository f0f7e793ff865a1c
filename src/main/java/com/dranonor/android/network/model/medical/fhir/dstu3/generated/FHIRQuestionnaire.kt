package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

import fhirtypes.FHIRCBDate
import fhirtypes.FHIRCBDateTime
import fhirtypes.FHIRCBResource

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
@c_2(generateAdapter = true)
open class FHIRQuestionnaire(
        @b_2(name = "approvalDate") val approvalDate: FHIRCBDate? = null,
        @b_2(name = "code") val code: Array<FHIRCoding>? = null,
        @b_2(name = "contact") val contact: Array<FHIRContactDetail>? = null,
        @b_2(name = "copyright") val copyright: String? = null,
        @b_2(name = "date") val date: FHIRCBDateTime? = null,
        @b_2(name = "effectivePeriod") val effectivePeriod: FHIRPeriod? = null,
        @b_2(name = "experimental") val experimental: Boolean? = null,
        @b_2(name = "description") val fhirDescription: String? = null,
        @b_2(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
        @b_2(name = "item") val item: Array<FHIRQuestionnaireItem>? = null,
        @b_2(name = "jurisdiction") val jurisdiction: Array<FHIRCodeableConcept>? = null,
        @b_2(name = "lastReviewDate") val lastReviewDate: FHIRCBDate? = null,
        @b_2(name = "name") val name: String? = null,
        @b_2(name = "publisher") val publisher: String? = null,
        @b_2(name = "purpose") val purpose: String? = null,
        @b_2(name = "status") val status: FHIRPublicationStatus,
        @b_2(name = "subjectType") val subjectType: Array<String>? = null,
        @b_2(name = "title") val title: String? = null,
        @b_2(name = "url") val url: String? = null,
        @b_2(name = "useContext") val useContext: Array<FHIRUsageContext>? = null,
        @b_2(name = "version") val version: String? = null,
        // Passed on to FHIRDomainResource
        @b_2(name = "contained") contained: Array<FHIRCBResource>? = null,
        @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
        @b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
        @b_2(name = "text") text: FHIRNarrative? = null,
        @b_2(name = "id") id: String? = null,
        @b_2(name = "implicitRules") implicitRules: String? = null,
        @b_2(name = "language") language: String? = null,
        @b_2(name = "meta") meta: FHIRMeta? = null,
        @b_2(name = "resourceType") classResourceType: String? = "Questionnaire"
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
