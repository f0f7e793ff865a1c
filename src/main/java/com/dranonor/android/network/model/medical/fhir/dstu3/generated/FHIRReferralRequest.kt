package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

@JsonClass(generateAdapter = true)
open class FHIRReferralRequest(

  /** Date / DateTime of creation for draft requests and date of activation for active requests */
  @Json(name = "authoredOn")
  open val authoredOn: FHIRCBDateTime? = null,

  /** What request fulfills */
  @Json(name = "basedOn")
  open val basedOn: Array<FHIRCBReference>? = null,

  /** Encounter or Episode during which request was created */
  @Json(name = "context")
  open val context: FHIRCBReference? = null,

  /** Instantiates protocol or definition */
  @Json(name = "definition")
  open val definition: Array<FHIRCBReference>? = null,

  /** Textual description of why the referral is needed */
  @Json(name = "description")
  open val fhirDescription: String? = null,

  /**
   * Composite request this is part of. Composite request this is part of
   */
  @Json(name = "groupIdentifier")
  open val groupIdentifier: FHIRIdentifier? = null,

  /** Business identifier */
  @Json(name = "identifier")
  open val identifier: Array<FHIRIdentifier>? = null,

  /** Whether the request is a proposal, plan, or order */
  @Json(name = "intent")
  open val intent: FHIRRequestIntent,

  /** Additional information */
  @Json(name = "note")
  open val note: Array<FHIRAnnotation>? = null,

  /** When the service(s) requested in the referral should occur */
  @Json(name = "occurrenceDateTime")
  open val occurrenceDateTime: FHIRCBDateTime? = null,

  /** When the service(s) requested in the referral should occur */
  @Json(name = "occurrencePeriod")
  open val occurrencePeriod: FHIRPeriod? = null,

  /** An indication of any timeframes for delivery of services */
  @Json(name = "priority")
  open val priority: FHIRRequestPriority? = null,

  /** Reason for referral / take charge */
  @Json(name = "reasonCode")
  open val reasonCode: Array<FHIRCodeableConcept>? = null,

  /** Reason for referral / take charge */
  @Json(name = "reasonReference")
  open val reasonReference: Array<FHIRCBReference>? = null,

  /** Receiver of referral */
  @Json(name = "recipient")
  open val recipient: Array<FHIRCBReference>? = null,

  /** Key events in history of this request */
  @Json(name = "relevantHistory")
  open val relevantHistory: Array<FHIRCBReference>? = null,

  /** Request(s) replaced by this request */
  @Json(name = "replaces")
  open val replaces: Array<FHIRCBReference>? = null,

  /** Who/what is requesting the referral */
  @Json(name = "requester")
  open val requester: FHIRReferralRequestRequester? = null,

  /**
   * Actions requested as part of the referral. Actions requested as part of the referral
   */
  @Json(name = "serviceRequested")
  open val serviceRequested: Array<FHIRCodeableConcept>? = null,

  /**
   * The clinical specialty (discipline) that the referral is requested for. The clinical
   * specialty (discipline) that the referral is requested for
   */
  @Json(name = "specialty")
  open val specialty: FHIRCodeableConcept? = null,

  /**
   * The workflow status of the referral or transfer of care request. The workflow status of the
   * referral or transfer of care request
   */
  @Json(name = "status")
  open val status: FHIRRequestStatus,

  /** Patient referred to care or transfer */
  @Json(name = "subject")
  open val subject: FHIRCBReference,

  /**
   * Additional information to support referral or transfer of care request. Any additional
   * (administrative, financial or clinical) information required to support request for referral
   * or transfer of care
   */
  @Json(name = "supportingInfo")
  open val supportingInfo: Array<FHIRCBReference>? = null,

  /** Referral/Transition of care request type */
  @Json(name = "type")
  open val type: FHIRCodeableConcept? = null,

  @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "text") text: FHIRNarrative? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "implicitRules") implicitRules: String? = null,
  @Json(name = "language") language: String? = null,
  @Json(name = "meta") meta: FHIRMeta? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "ReferralRequest"
) : FHIRDomainResource(
    contained,
    fhirExtension,
    modifierExtension,
    text,
    id,
    implicitRules,
    language,
    meta,
    classResourceType)
