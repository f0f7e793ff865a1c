package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * A clinical condition, problem, diagnosis, or other event, situation, issue, or
 * clinical concept that has risen to a level of concern.
 */
@JsonClass(generateAdapter = true)
open class FHIRCondition(

    /** Date, date-time or age when in resolution/remission */
    @Json(name = "abatementAge") open val abatementAge: FHIRAge? = null,

    /** Date, date-time or age when in resolution/remission */
    @Json(name = "abatementBoolean") open val abatementBoolean: Boolean? = null,

    /** Date, date-time or age when in resolution/remission */
    @Json(name = "abatementDateTime") open val abatementDateTime: FHIRCBDateTime? = null,

    /** Date, date-time or age when in resolution/remission */
    @Json(name = "abatementPeriod") open val abatementPeriod: FHIRPeriod? = null,

    /** Date, date-time or age when in resolution/remission */
    @Json(name = "abatementRange") open val abatementRange: FHIRRange? = null,

    /** Date, date-time or age when in resolution/remission */
    @Json(name = "abatementString") open val abatementString: String? = null,

    /** Date record was believed accurate */
    @Json(name = "assertedDate") open val assertedDate: FHIRCBDateTime? = null,

    /** Person who asserts this condition */
    @Json(name = "asserter") open val asserter: FHIRCBReference? = null,

    /** Anatomical location, if relevant */
    @Json(name = "bodySite") open val bodySite: Array<FHIRCodeableConcept>? = null,

    /** A category assigned to the condition */
    @Json(name = "category") open val category: Array<FHIRCodeableConcept>? = null,

    /** active | recurrence | relapse | inactive | remission | resolved */
    @Json(name = "clinicalStatus") open val clinicalStatus: String? = null,

    /** Identification of the condition, problem or diagnosis */
    @Json(name = "code") open val code: FHIRCodeableConcept? = null,

    /** Encounter or episode when condition first asserted */
    @Json(name = "context") open val context: FHIRCBReference? = null,

    /** Supporting Evidence */
    @Json(name = "evidence") open val evidence: Array<FHIRConditionEvidence>? = null,

    /** External Ids for this condition */
    @Json(name = "identifier") open val identifier: Array<FHIRIdentifier>? = null,

    /** Additional information about the Condition */
    @Json(name = "note") open val note: Array<FHIRAnnotation>? = null,

    /** Estimated or actual date, date-time, or age */
    @Json(name = "onsetAge") open val onsetAge: FHIRAge? = null,

    /** Estimated or actual date, date-time, or age */
    @Json(name = "onsetDateTime") open val onsetDateTime: FHIRCBDateTime? = null,

    /** Estimated or actual date, date-time, or age */
    @Json(name = "onsetPeriod") open val onsetPeriod: FHIRPeriod? = null,

    /** Estimated or actual date, date-time, or age */
    @Json(name = "onsetRange") open val onsetRange: FHIRRange? = null,

    /** Estimated or actual date, date-time, or age */
    @Json(name = "onsetString") open val onsetString: String? = null,

    /** Subjective severity of condition */
    @Json(name = "severity") open val severity: FHIRCodeableConcept? = null,

    /** Stage/grade, usually assessed formally */
    @Json(name = "stage") open val stage: FHIRConditionStage? = null,

    /** Who has the condition? */
    @Json(name = "subject") open val subject: FHIRCBReference,

    /** provisional | differential | confirmed | refuted | entered-in-error |
     * unknown */
    @Json(name = "verificationStatus") open val verificationStatus: FHIRConditionVerificationStatus? = null,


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
    classResourceType: String? = "Condition"
) : FHIRDomainResource(contained = contained,
    fhirExtension = fhirExtension,
    modifierExtension = modifierExtension,
    text = text,
    id = id,
    implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType)
