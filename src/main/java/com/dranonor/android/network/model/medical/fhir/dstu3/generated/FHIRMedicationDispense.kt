package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FHIR Resource that inherits from [FHIRDomainResource]
 */
@JsonClass(generateAdapter = true)
open class FHIRMedicationDispense(
  /**
   * A plan, proposal or order that is fulfilled in whole or in part by this dispense.
   */
  @Json(name = "authorizingPrescription")
  val authorizingPrescription: Array<FHIRCBReference>? = null,

  /**
   * Indicates the type of medication dispense (eg, drug shop versus hospital).
   */
  @Json(name = "category")
  val category: FHIRCodeableConcept? = null,

  /**
   * The encounter or episode of care that establishes the context for this event.
   */
  @Json(name = "context")
  val context: FHIRCBReference? = null,

  /**
   * The amount of medication expressed as a timing amount.
   */
  @Json(name = "daysSupply")
  val daysSupply: FHIRQuantity? = null,

  /**
   * Identification of the facility/location where the medication was shipped to, as part of
   * the dispense event.
   */
  @Json(name = "destination")
  val destination: FHIRCBReference? = null,

  /**
   * Links to detected issues relevant to this dispense.
   */
  @Json(name = "detectedIssue")
  val detectedIssue: Array<FHIRCBReference>? = null,

  /**
   * Indicates how the medication is to be used by the patient.
   */
  @Json(name = "dosageInstruction")
  val dosageInstruction: Array<FHIRDosage>? = null,

  /**
   * A summary of the events of interest that have occurred, such as when the dispense was
   * verified.
   */
  @Json(name = "eventHistory")
  val eventHistory: Array<FHIRCBReference>? = null,

  /**
   * Identifiers associated with this Medication Dispense that are defined by business processes
   * and/or used to refer to it when a direct URL reference to the resource itself is not
   * appropriate. They are business identifiers assigned to this resource by the performer or
   * other systems and remain constant as the resource is updated and propagates from server to
   * server.
   */
  @Json(name = "identifier")
  val identifier: Array<FHIRIdentifier>? = null,

  /**
   * A code specifying which medication was supplied. One of or both the medication within this
   * dispense record. When the medication is represented using a reference, the reference is
   * allowed to identify a Medication resource or a Substance resource.
   */
  @Json(name = "medicationCodeableConcept")
  val medicationCodeableConcept: FHIRCodeableConcept? = null,

  /**
   * A reference to the medication that was supplied.
   */
  @Json(name = "medicationReference")
  val medicationReference: FHIRCBReference? = null,

  /**
   * Indicates whether the medication dispense was not done. The reason can be given in
   * notDoneReasonCodeableConcept.
   */
  @Json(name = "notDone")
  val notDone: Boolean? = null,

  /**
   * A code documenting the reason why the dispense did not happen.
   */
  @Json(name = "notDoneReasonCodeableConcept")
  val notDoneReasonCodeableConcept: FHIRCodeableConcept? = null,

  /**
   * A code documenting the reason why the dispense did not happen.
   */
  @Json(name = "notDoneReasonReference")
  val notDoneReasonReference: FHIRCBReference? = null,

  /**
   * Extra information about the dispense that could not be conveyed in the other attributes.
   */
  @Json(name = "note")
  val note: Array<FHIRAnnotation>? = null,

  /**
   * A larger event of which this particular event is a component or step.
   */
  @Json(name = "partOf")
  val partOf: Array<FHIRCBReference>? = null,

  /**
   * Indicates who or what performed the event.
   */
  @Json(name = "performer")
  val performer: Array<FHIRMedicationDispensePerformer>? = null,

  /**
   * The amount of medication that has been dispensed. Includes unit of measure.
   */
  @Json(name = "quantity")
  val quantity: FHIRQuantity? = null,

  /**
   * Identifies the person who picked up the medication. This will usually be a patient or
   * their caregiver, but some cases exist where it can be a healthcare professional.
   */
  @Json(name = "receiver")
  val receiver: Array<FHIRCBReference>? = null,

  /**
   * A code specifying the state of the set of dispense events.
   */
  @Json(name = "status")
  val status: FHIRMedicationDispenseStatus? = null,

  /**
   * A link to a resource representing the person to whom the medication will be given.
   */
  @Json(name = "subject")
  val subject: FHIRCBReference? = null,

  /**
   * Indicates whether or not substitution was made as part of the dispense. In some cases,
   * substitution will be expected but does not happen, in other cases substitution is not
   * expected but does happen. This block explains what substitution did or did not happen and
   * why. If nothing is specified, substitution was not done.
   */
  @Json(name = "substitution")
  val substitution: FHIRMedicationDispenseSubstitution? = null,

  /**
   * Additional information that supports the medication being dispensed.
   */
  @Json(name = "supportingInformation")
  val supportingInformation: Array<FHIRCBReference>? = null,

  /**
   * Indicates the type of dispensing event that is performed. Examples include: Trial Fill,
   * Completion of Trial, Partial Fill, Emergency Fill, Samples, etc.
   */
  @Json(name = "type")
  val type: FHIRCodeableConcept? = null,

  /**
   * The time the dispensed product was given to the patient or their representative.
   */
  @Json(name = "whenHandedOver")
  val whenHandedOver: FHIRCBDateTime? = null,

  /**
   * The time when the dispensed product was packaged and reviewed.
   */
  @Json(name = "whenPrepared")
  val whenPrepared: FHIRCBDateTime? = null,

  /**
   * These resources do not have an independent existence apart from the resource that contains
   * them - they cannot be identified independently, and nor can they have their own independent
   * transaction scope.
   */
  @Json(name = "contained")
  contained: Array<FHIRCBResource>? = null,

  /**
   * May be used to represent additional information that is not part of the basic definition of
   * the resource. To make the use of extensions safe and manageable, there is a strict set of
   * governance  applied to the definition and use of extensions. Though any implementer is
   * allowed to define an extension, there is a set of requirements that SHALL be met as part of
   * the definition of the extension.
   */
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,

  /**
   * May be used to represent additional information that is not part of the basic definition of
   * the resource and that modifies the understanding of the element that contains it and/or the
   * understanding of the containing element's descendants. Usually modifier elements provide
   * negation or qualification. To make the use of extensions safe and manageable, there is a
   * strict set of governance applied to the definition and use of extensions. Though any
   * implementer is allowed to define an extension, there is a set of requirements that SHALL be
   * met as part of the definition of the extension. Applications processing a resource are
   * required to check for modifier extensions.
   *
   * Modifier extensions SHALL NOT change the meaning of any elements on Resource or DomainResource
   * (including cannot change the meaning of modifierExtension itself).
   */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,

  /**
   * A human-readable narrative that contains a summary of the resource and can be used to
   * represent the content of the resource to a human. The narrative need not encode all the
   * structured data, but is required to contain sufficient detail to make it "clinically safe"
   * for a human to just read the narrative. Resource definitions may define what content should
   * be represented in the narrative to ensure clinical safety.
   */
  @Json(name = "text")
  text: FHIRNarrative? = null,

  /**
   * The logical id of the resource, as used in the URL for the resource. Once assigned, this
   * value never changes.
   */
  @Json(name = "id")
  id: String? = null,

  /**
   * A reference to a set of rules that were followed when the resource was constructed, and
   * which must be understood when processing the content.
   */
  @Json(name = "implicitRules")
  implicitRules: String? = null,

  /**
   * The base language in which the resource is written.
   */
  @Json(name = "language")
  language: String? = null,

  /**
   * The metadata about the resource. This is content that is maintained by the infrastructure.
   * Changes to the content might not always be associated with version changes to the resource.
   */
  @Json(name = "meta")
  meta: FHIRMeta? = null,

  @Json(name = "resourceType")
  classResourceType: String? = "MedicationDispense",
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
)
