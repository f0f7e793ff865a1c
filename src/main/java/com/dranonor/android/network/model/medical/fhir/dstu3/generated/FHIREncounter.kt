package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Encounter resource bound to JSON through the generated adapter. Status is the only constructor
 * parameter without a default, so a payload without "status" cannot be turned into an instance.
 * Every other property is nullable and defaults to null, except classResourceType, which defaults
 * to "Encounter" when the JSON omits "resourceType". The trailing parameters are not declared
 * here; they are handed to FHIRDomainResource, which holds them. Any change to the parameter list
 * or its defaults also changes the signature of the synthetic constructor that a generated adapter
 * would look up by reflection, so the adapter must be regenerated alongside it.
 */
@JsonClass(generateAdapter = true)
public open class FHIREncounter(
  /**
   * The set of accounts that may be used for billing for this Encounter.
   */
  @Json(name = "account")
  public val account: Array<FHIRCBReference>? = null,
  /**
   * The appointment that scheduled this encounter.
   */
  @Json(name = "appointment")
  public val appointment: FHIRCBReference? = null,
  /**
   * The class history permits the tracking of the encounters transitions without needing to go
   * through the resource history.
   */
  @Json(name = "classHistory")
  public val classHistory: Array<FHIREncounterClassHistory>? = null,
  /**
   * Concepts representing classification of patient encounter such as ambulatory (outpatient),
   * inpatient, emergency, home health or others due to local variations.
   */
  @Json(name = "class")
  public val classProperty: FHIRCoding? = null,
  /**
   * The list of diagnosis relevant to this encounter.
   */
  @Json(name = "diagnosis")
  public val diagnosis: Array<FHIREncounterDiagnosis>? = null,
  /**
   * Where a specific encounter should be classified as a part of a specific episode(s) of care
   * this field should be used.
   */
  @Json(name = "episodeOfCare")
  public val episodeOfCare: Array<FHIRCBReference>? = null,
  /**
   * Details about an admission to a clinic.
   */
  @Json(name = "hospitalization")
  public val hospitalization: FHIREncounterHospitalization? = null,
  /**
   * Identifier(s) by which this encounter is known.
   */
  @Json(name = "identifier")
  public val identifier: Array<FHIRIdentifier>? = null,
  /**
   * The referral request this encounter satisfies (incoming referral).
   */
  @Json(name = "incomingReferral")
  public val incomingReferral: Array<FHIRCBReference>? = null,
  /**
   * Quantity of time the encounter lasted.
   */
  @Json(name = "length")
  public val length: FHIRDuration? = null,
  /**
   * The list of locations where the patient has been during this encounter.
   */
  @Json(name = "location")
  public val location: Array<FHIREncounterLocation>? = null,
  /**
   * A larger event of which this particular Encounter is a component or step.
   */
  @Json(name = "partOf")
  public val partOf: FHIRCBReference? = null,
  /**
   * The list of people responsible for providing the service.
   */
  @Json(name = "participant")
  public val participant: Array<FHIREncounterParticipant>? = null,
  /**
   * The start and end time of the encounter.
   */
  @Json(name = "period")
  public val period: FHIRPeriod? = null,
  /**
   * Indicates the urgency of the encounter.
   */
  @Json(name = "priority")
  public val priority: FHIRCodeableConcept? = null,
  /**
   * Reason the encounter takes place, expressed as a code or a reference to another resource.
   */
  @Json(name = "reason")
  public val reason: Array<FHIRCodeableConcept>? = null,
  /**
   * The organization that is primarily responsible for this Encounter's services.
   */
  @Json(name = "serviceProvider")
  public val serviceProvider: FHIRCBReference? = null,
  /**
   * Current state of the encounter.
   */
  @Json(name = "status")
  public val status: FHIREncounterStatus,
  /**
   * The status history permits the encounter resource to contain the status history without
   * needing to read through the historical versions of the resource.
   */
  @Json(name = "statusHistory")
  public val statusHistory: Array<FHIREncounterStatusHistory>? = null,
  /**
   * The patient present at the encounter.
   */
  @Json(name = "subject")
  public val subject: FHIRCBReference? = null,
  /**
   * Specific type of encounter (e.g. e-mail consultation, surgical day-care, skilled nursing,
   * rehabilitation).
   */
  @Json(name = "type")
  public val type: Array<FHIRCodeableConcept>? = null,
  /**
   * Resources contained inline in this resource.
   */
  @Json(name = "contained")
  contained: Array<FHIRCBResource>? = null,
  /**
   * May be used to represent additional information that is not part of the basic definition of
   * the resource.
   */
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  /**
   * May be used to represent additional information that is not part of the basic definition of
   * the resource and that modifies the understanding of the element that contains it and/or the
   * understanding of the containing element's descendants.
   */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /**
   * A human-readable narrative that contains a summary of the resource and can be used to
   * represent the content of the resource to a human.
   */
  @Json(name = "text")
  text: FHIRNarrative? = null,
  /**
   * The logical id of the resource.
   */
  @Json(name = "id")
  id: String? = null,
  /**
   * A reference to a set of rules that were followed when the resource was constructed, and which
   * must be understood when processing the content.
   */
  @Json(name = "implicitRules")
  implicitRules: String? = null,
  /**
   * The base language in which the resource is written.
   */
  @Json(name = "language")
  language: String? = null,
  /**
   * The metadata about the resource.
   */
  @Json(name = "meta")
  meta: FHIRMeta? = null,
  /**
   * Type of the resource.
   */
  @Json(name = "resourceType")
  classResourceType: String? = "Encounter",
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
