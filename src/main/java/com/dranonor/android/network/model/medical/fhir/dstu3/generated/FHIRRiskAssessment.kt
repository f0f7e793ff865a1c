package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Potential outcome for a subject with likelihood
 * Codegen for entity: [RiskAssessment]
 */
@JsonClass(generateAdapter = true)
open class FHIRRiskAssessment(
    /** Request fulfilled by this assessment. */
    @Json(name = "basedOn")
    val basedOn: FHIRCBReference? = null,
    /** Information used in assessment. */
    @Json(name = "basis")
    val basis: Array<FHIRCBReference>? = null,
    /** Evaluation mechanism. */
    @Json(name = "code")
    val code: FHIRCodeableConcept? = null,
    /** Comments on the risk assessment. */
    @Json(name = "comment")
    val comment: String? = null,
    /** Condition assessed. */
    @Json(name = "condition")
    val condition: FHIRCBReference? = null,
    /** Where was assessment performed?. */
    @Json(name = "context")
    val context: FHIRCBReference? = null,
    /** Unique identifier for the assessment. */
    @Json(name = "identifier")
    val identifier: FHIRIdentifier? = null,
    /** Method used for assessment. */
    @Json(name = "method")
    val method: FHIRCodeableConcept? = null,
    /** How to reduce risk. */
    @Json(name = "mitigation")
    val mitigation: String? = null,
    /** Any choice of content. */
    @Json(name = "occurrenceDateTime")
    val occurrenceDateTime: FHIRCBDateTime? = null,
    /** Any choice of content. */
    @Json(name = "occurrencePeriod")
    val occurrencePeriod: FHIRPeriod? = null,
    /** Part of this occurrence. */
    @Json(name = "parent")
    val parent: FHIRCBReference? = null,
    /** Who did assessment?. */
    @Json(name = "performer")
    val performer: FHIRCBReference? = null,
    /** Outcome predicted. */
    @Json(name = "prediction")
    val prediction: Array<FHIRRiskAssessmentPrediction>? = null,
    /** Why the prediction was determined. */
    @Json(name = "reasonCodeableConcept")
    val reasonCodeableConcept: FHIRCodeableConcept? = null,
    /** Why the prediction was determined. */
    @Json(name = "reasonReference")
    val reasonReference: FHIRCBReference? = null,
    /** registered | preliminary | final | amended +. */
    @Json(name = "status")
    val status: FHIRObservationStatus,
    /** Who/what does assessment apply to?. */
    @Json(name = "subject")
    val subject: FHIRCBReference? = null,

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
    classResourceType: String? = "RiskAssessment"
): FHIRDomainResource(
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
