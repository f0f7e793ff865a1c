package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * A healthcare consumer's  choices to permit or deny recipients or roles to perform actions for specific purposes and periods of time.
 */
@JsonClass(generateAdapter = true)
open class FHIRConsent(

    ///* Actions controlled by this rule. */
    @field:Json(name = "action")
    open val action: Array<FHIRCodeableConcept>? = null,

    ///* Who|what controlled by this rule (or group, by role). */
    @field:Json(name = "actor")
    open val actor: Array<FHIRConsentActor>? = null,

    ///* Classification of the consent statement - for indexing/retrieval. */
    @field:Json(name = "category")
    open val category: Array<FHIRCodeableConcept>? = null,

    ///* Consenter. */
    @field:Json(name = "consentingParty")
    open val consentingParty: Array<FHIRCBReference>? = null,

    ///* Data controlled by this rule. */
    @field:Json(name = "data")
    open val data: Array<FHIRConsentData>? = null,

    ///* Fixed period for data. Dates for periods where resulting from-to already passed. */
    @field:Json(name = "dataPeriod")
    open val dataPeriod: FHIRPeriod? = null,

    /** When this Consent was issued / created / indexed. */
    @field:Json(name = "dateTime")
    open val dateTime: FHIRCBDateTime? = null,

    ///* Constraints to the base Consent.policyRule. */
    @field:Json(name = "except")
    open val except: Array<FHIRConsentExcept>? = null,

    /** Identifier for this record (external references). */
    @field:Json(name = "identifier")
    open val identifier: FHIRIdentifier? = null,

    ///* Custodian of the consent. */
    @field:Json(name = "organization")
    open val organization: Array<FHIRCBReference>? = null,

    /** Who the consent applies to. */
    @field:Json(name = "patient")
    open val patient: FHIRCBReference,

    ///* Effective time period for this Consent. */
    @field:Json(name = "period")
    open val period: FHIRPeriod? = null,

    ///* Enforcement source for policy. */
    @field:Json(name = "policy")
    open val policy: Array<FHIRConsentPolicy>? = null,

    /** Regulation that this consents to. */
    @field:Json(name = "policyRule")
    open val policyRule: String? = null,

    ///* Context of activities covered by this rule. */
    @field:Json(name = "purpose")
    open val purpose: Array<FHIRCoding>? = null,

    ///* Handling Security Labels. */
    @field:Json(name = "securityLabel")
    open val securityLabel: Array<FHIRCoding>? = null,

    ///* Source from which this consent is taken. */
    @field:Json(name = "sourceAttachment")
    open val sourceAttachment: FHIRAttachment? = null,

    ///* Source from which this consent is taken. */
    @field:Json(name = "sourceIdentifier")
    open val sourceIdentifier: FHIRIdentifier? = null,

    ///* Source from which this consent is taken. */
    @field:Json(name = "sourceReference")
    open val sourceReference: FHIRCBReference? = null,

    /** draft | proposed | active | rejected | inactive | entered-in-error. */
    @field:Json(name = "status")
    open val status: FHIRConsentState,

    contained: Array<FHIRCBResource>? = null,
    fhirExtension: Array<FHIRExtension>? = null,
    modifierExtension: Array<FHIRExtension>? = null,
    text: FHIRNarrative? = null,
    id: String? = null,
    implicitRules: String? = null,
    language: String? = null,
    meta: FHIRMeta? = null,
    classResourceType: String? = "Consent",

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
