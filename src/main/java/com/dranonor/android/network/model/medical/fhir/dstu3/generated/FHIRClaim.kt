package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
 * @property accident Details of a accident which resulted in injuries which required the
 * products and services listed in the claim.
 * @property billablePeriod The billable period for which charges are being submitted.
 * @property careTeam The members of the team who provided the products and services.
 * @property created The date this resource was created.
 * @property diagnosis Information about diagnoses relevant to the claim items.
 * @property employmentImpacted A period of time during which the patient was unable to engage
 * in their regular occupation or employment due to an accident, epidemic or other cause.
 * @property enterer Individual who created the claim, predetermination or predauthorization.
 * @property facility Facility where the products or services have been or could be rendered.
 * @property fundsReserve A code, used only on a response to a preauthorization, to indicate
 * whether the benefits payable have been reserved and for whom.
 * @property hospitalization Details of hospitalization prior to or during a course of treatment
 * as a result of an accident, severe epidemic or other event.
 * @property identifier The business identifier for the instance: invoice number, claim number,
 * pre-determination or pre-authorization number.
 * @property information Additional information codes regarding exceptions, special
 * considerations, the condition, situation prior to or during the course of treatment, or
 * other relevant information as a result of the accident, severe epidemic or other event.
 * @property insurance Financial instruments for reimbursement for the health care products and
 * services specified on the claim.
 * @property insurer The Insurer who is target  of the request.
 * @property item The individual product and/or service, including both medical, surgical,
 * hospital, professional and ancillary, provided to the patient.
 * @property organization The organization which is responsible for the claim.
 * @property originalPrescription Original prescription if superseded by fulfiller.
 * @property patient Patient Resource.
 * @property payee The party to receive the proceeds of the claim or receipt to receive the
 * reimbursement, if any.
 * @property prescription Prescription to support the dispensing of Pharmacy or Vision
 * products.
 * @property priority The provider-required urgency of processing the request. Typical values
 * include: stat, routine deferred.
 * @property procedure Procedures performed on the patient relevant to the billing items with
 * the claim.
 * @property provider The provider who is responsible for the claim, predetermination or
 * preauthorization.
 * @property referral An order which is being fulfilled by this request.
 * @property related Other claims which are related to this claim such as prior claim versions
 * or for related services.
 * @property subType A finer grained suite of claim subtype codes which may convey
 * Inpatient vs Outpatient and/or a specialty service. In the US the BillType.
 * @property total The total value of the all the items in the claim.
 * @property type The category of claim, eg, oral, pharmacy, vision, institutional, professional.
 * @property use The purpose of the Claim: predetermination, preauthorization, claim.
 */
@JsonClass(generateAdapter = true)
public open class FHIRClaim(
  @Json(name = "accident")
  public open val accident: FHIRClaimAccident? = null,
  @Json(name = "billablePeriod")
  public open val billablePeriod: FHIRPeriod? = null,
  @Json(name = "careTeam")
  public open val careTeam: Array<FHIRClaimCareTeam>? = null,
  @Json(name = "created")
  public open val created: FHIRCBDateTime? = null,
  @Json(name = "diagnosis")
  public open val diagnosis: Array<FHIRClaimDiagnosis>? = null,
  @Json(name = "employmentImpacted")
  public open val employmentImpacted: FHIRPeriod? = null,
  @Json(name = "enterer")
  public open val enterer: FHIRCBReference? = null,
  @Json(name = "facility")
  public open val facility: FHIRCBReference? = null,
  @Json(name = "fundsReserve")
  public open val fundsReserve: FHIRCodeableConcept? = null,
  @Json(name = "hospitalization")
  public open val hospitalization: FHIRPeriod? = null,
  @Json(name = "identifier")
  public open val identifier: Array<FHIRIdentifier>? = null,
  @Json(name = "information")
  public open val information: Array<FHIRClaimInformation>? = null,
  @Json(name = "insurance")
  public open val insurance: Array<FHIRClaimInsurance>? = null,
  @Json(name = "insurer")
  public open val insurer: FHIRCBReference? = null,
  @Json(name = "item")
  public open val item: Array<FHIRClaimItem>? = null,
  @Json(name = "organization")
  public open val organization: FHIRCBReference? = null,
  @Json(name = "originalPrescription")
  public open val originalPrescription: FHIRCBReference? = null,
  @Json(name = "patient")
  public open val patient: FHIRCBReference? = null,
  @Json(name = "payee")
  public open val payee: FHIRClaimPayee? = null,
  @Json(name = "prescription")
  public open val prescription: FHIRCBReference? = null,
  @Json(name = "priority")
  public open val priority: FHIRCodeableConcept? = null,
  @Json(name = "procedure")
  public open val procedure: Array<FHIRClaimProcedure>? = null,
  @Json(name = "provider")
  public open val provider: FHIRCBReference? = null,
  @Json(name = "referral")
  public open val referral: FHIRCBReference? = null,
  @Json(name = "related")
  public open val related: Array<FHIRClaimRelated>? = null,
  @Json(name = "status")
  public open val status: String? = null,
  @Json(name = "subType")
  public open val subType: Array<FHIRCodeableConcept>? = null,
  @Json(name = "total")
  public open val total: FHIRMoney? = null,
  @Json(name = "type")
  public open val type: FHIRCodeableConcept? = null,
  @Json(name = "use")
  public open val use: FHIRUse? = null,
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
  classResourceType: String? = "Claim",
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language,
    meta, classResourceType)
