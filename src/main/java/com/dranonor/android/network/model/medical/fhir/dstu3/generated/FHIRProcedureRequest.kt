package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Request for procedure or diagnostic or other service.
 *
 * Used to record and send details about a request for referral service or
 * transfer of a patient to the care of another provider or provider
 * organization who/which is expected to perform the proposed procedure.
 */
@JsonClass(generateAdapter = true)
class FHIRProcedureRequest(
    /** Preconditions for service. */
    @Json(name= "asNeededBoolean")
    val asNeededBoolean: Boolean? = null,
    /** Preconditions for service. */
    @Json(name= "asNeededCodeableConcept")
    val asNeededCodeableConcept: FHIRCodeableConcept? = null,

    /** Date request signed. */
    @Json(name= "authoredOn")
    val authoredOn: FHIRCBDateTime? = null,

    /** What request fulfills. */
    @Json(name= "basedOn")
    val basedOn: Array<FHIRCBReference>? = null,

    /** Location on Body. */
    @Json(name= "bodySite")
    val bodySite: Array<FHIRCodeableConcept>? = null,

    /** Classification of service. */
    @Json(name= "category")
    val category: Array<FHIRCodeableConcept>? = null,

    /** What is being requested/ordered. */
    @Json(name= "code")
    val code: FHIRCodeableConcept,

    /** Encounter or Episode during which request was created. */
    @Json(name= "context")
    val context: FHIRCBReference? = null,

    /** Protocol or definition. */
    @Json(name= "definition")
    val definition: Array<FHIRCBReference>? = null,

    /** True if service/procedure should not be performed. */
    @Json(name= "doNotPerform")
    val doNotPerform: Boolean? = null,

    /** Identifiers assigned to this order. */
    @Json(name= "identifier")
    val identifier: Array<FHIRIdentifier>? = null,

    /** Request intent. */
    @Json(name= "intent")
    val intent: FHIRRequestIntent,

    /** Comments. */
    @Json(name= "note")
    val note: Array<FHIRAnnotation>? = null,

    /** When service should occur. */
    @Json(name= "occurrenceDateTime")
    val occurrenceDateTime: FHIRCBDateTime? = null,
    /** When service should occur. */
    @Json(name= "occurrencePeriod")
    val occurrencePeriod: FHIRPeriod? = null,
    /** When service should occur. */
    @Json(name= "occurrenceTiming")
    val occurrenceTiming: FHIRTiming? = null,

    /** Requested perfomer. */
    @Json(name= "performer")
    val performer: FHIRCBReference? = null,

    /** Performer role. */
    @Json(name= "performerType")
    val performerType: FHIRCodeableConcept? = null,

    /** Request priority. */
    @Json(name= "priority")
    val priority: FHIRRequestPriority? = null,

    /** Explanation/Justification for test. */
    @Json(name= "reasonCode")
    val reasonCode: Array<FHIRCodeableConcept>? = null,

    /** Explanation/Justification for test. */
    @Json(name= "reasonReference")
    val reasonReference: Array<FHIRCBReference>? = null,

    /** Request provenance. */
    @Json(name= "relevantHistory")
    val relevantHistory: Array<FHIRCBReference>? = null,

    /** What request replaces. */
    @Json(name= "replaces")
    val replaces: Array<FHIRCBReference>? = null,

    /** Who/what is requesting service. */
    @Json(name= "requester")
    val requester: FHIRProcedureRequestRequester? = null,

    /** Composite Request ID. */
    @Json(name= "requisition")
    val requisition: FHIRIdentifier? = null,

    /** Procedure Samples. */
    @Json(name= "specimen")
    val specimen: Array<FHIRCBReference>? = null,

    /** Request status. */
    @Json(name= "status")
    val status: FHIRRequestStatus,

    /** Individual the service is ordered for. */
    @Json(name= "subject")
    val subject: FHIRCBReference,

    /** Additional clinical information. */
    @Json(name= "supportingInfo")
    val supportingInfo: Array<FHIRCBReference>? = null,

    // Inherited fields from FHIRDomainResource:

    /** Contained, inline Resources. */
    @Json(name= "contained")
    contained: Array<FHIRCBResource>? = null,
    /** Additional Content defined by implementations. */
    @Json(name= "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    /** Extensions that cannot be ignored. */
    @Json(name= "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    /** Text summary of the resource, for human interpretation. */
    @Json(name= "text")
    text: FHIRNarrative? = null,

    /** Unique id for inter-element referencing. */
    @Json(name= "id")
    id: String? = null,

    
    @Json(name= "implicitRules")
    implicitRules: String? = null,
    
    @Json(name= "language")
    language: String? = null,
    
    @Json(name= "meta")
    meta: FHIRMeta? = null,

    
    @Json(name = "resourceType")
    classResourceType: String? = "ProcedureRequest",
) : FHIRDomainResource(
    contained = contained,
    fhirExtension = fhirExtension,
    modifierExtension = modifierExtension,
    text = text,
    id = id,
    implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType,
) {



}
