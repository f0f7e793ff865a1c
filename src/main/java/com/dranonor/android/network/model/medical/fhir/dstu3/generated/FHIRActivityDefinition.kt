package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/** This resource allows for the definition of some activity to be performed, independent of a particular patient, practitioner, or other performance context. */
@JsonClass(generateAdapter = true)
open class FHIRActivityDefinition(
  /** The date on which the resource content was approved by the publisher. Approval happens once when the content is officially approved for usage. */
  @Json(name = "approvalDate") val approvalDate: FHIRCBDate? = null,
  /** Indicates the sites on the subject's body where the procedure should be performed (I.e. the target sites). */
  @Json(name = "bodySite") val bodySite: Array<FHIRCodeableConcept>? = null,
  /** Detailed description of the type of activity; e.g. What lab test, what procedure, what kind of encounter. */
  @Json(name = "code") val code: FHIRCodeableConcept? = null,
  /** Contact details to assist a user in finding and communicating with the publisher. */
  @Json(name = "contact") val contact: Array<FHIRContactDetail>? = null,
  /** A contributor to the content of the asset, including authors, editors, reviewers, and endorsers. */
  @Json(name = "contributor") val contributor: Array<FHIRContributor>? = null,
  /** A copyright statement relating to the asset and/or its contents. Copyright statements are generally legal restrictions on the use and publishing of the asset. */
  @Json(name = "copyright") val copyright: String? = null,
  /** The date (and optionally time) when the asset content was authored on status transitions. The date is often not tracked until the asset is published, but may be present on draft content. Note that this is not the same as the resource last-modified-date, since the resource may be a secondary representation of the asset content. */
  @Json(name = "date") val date: FHIRCBDateTime? = null,
  /** Provides detailed dosage instructions in the same way that they are described for MedicationRequest resources. */
  @Json(name = "dosage") val dosage: Array<FHIRDosage>? = null,
  /** Dynamic values that will be evaluated to produce values for elements of the resulting resource. For example, if the dosage of a medication must be computed based on the patient's weight, a dynamic value would be used to set the dosage.dose element from the result of an expression. */
  @Json(name = "dynamicValue") val dynamicValue: Array<FHIRActivityDefinitionDynamicValue>? = null,
  /** Identifies the period of time during which the activity definition content was or is planned to be in active use. */
  @Json(name = "effectivePeriod") val effectivePeriod: FHIRPeriod? = null,
  /** A Boolean value to indicate that this activity definition is authored for testing purposes (or education/evaluation/marketing), and is not intended to be used for genuine usage. */
  @Json(name = "experimental") val experimental: Boolean? = null,
  /** A free text natural language description of the activity definition from a consumer's perspective. */
  @Json(name = "description") val fhirDescription: String? = null,
  /** Business identifiers that are specific to this plan. */
  @Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
  /** A legal or geographic region in which the activity definition is intended to be used. */
  @Json(name = "jurisdiction") val jurisdiction: Array<FHIRCodeableConcept>? = null,
  /** A description of the kind of resource the activity definition is representing. For example, a MedicationRequest, a ServiceRequest, or a CommunicationRequest. Typically, but not always, this is a Request Resource. */
  @Json(name = "kind") val kind: String? = null,
  /** The date on which the resource content was last reviewed. Review happens periodically after approval but does not change the original approval date. */
  @Json(name = "lastReviewDate") val lastReviewDate: FHIRCBDate? = null,
  /** Library resources that provide supporting knowledge artifacts, such as a formal criteria for applying a behavioral intervention, or a computable definition of how to compute a future value, such as growth chart percentile. */
  @Json(name = "library") val library: Array<FHIRCBReference>? = null,
  /** Identifies the facility where the activity will occur; e.g. home, hospital, specific clinic, etc. */
  @Json(name = "location") val location: FHIRCBReference? = null,
  /** A natural language name identifying the activity definition. This name should be usable as an identifier for the module by machine processing applications such as code generation. */
  @Json(name = "name") val name: String? = null,
  /** Indicates who should participate in performing the action described. */
  @Json(name = "participant") val participant: Array<FHIRActivityDefinitionParticipant>? = null,
  /** A reference to a Medication, Substance, or Device that is to be administered or supplied. */
  @Json(name = "productCodeableConcept") val productCodeableConcept: FHIRCodeableConcept? = null,
  /** A reference to a Medication, Substance, or Device that is to be administered or supplied. */
  @Json(name = "productReference") val productReference: FHIRCBReference? = null,
  /** The name of the organization or individual that published the activity definition. */
  @Json(name = "publisher") val publisher: String? = null,
  /** Explanation of why this activity definition is needed and why it has been designed as it has. */
  @Json(name = "purpose") val purpose: String? = null,
  /** Identifies the quantity expected to be consumed at once (per dose, per meal, etc.). */
  @Json(name = "quantity") val quantity: FHIRQuantity? = null,
  /** Related artifacts such as additional documentation, justification, or bibliographic references. */
  @Json(name = "relatedArtifact") val relatedArtifact: Array<FHIRRelatedArtifact>? = null,
  /** The status of this activity definition. Enables tracking the life-cycle of the content. */
  @Json(name = "status") val status: FHIRPublicationStatus,
  /** The timing can be a specific date time, to be used when the activity definition is manually invoked when the activity should be performed. When used in a referral scenario, this timing may match timingPeriod in the ServiceRequest. */
  @Json(name = "timingDateTime") val timingDateTime: FHIRCBDateTime? = null,
  /** The timing can be a start and end date/time for the period over which the activity should be performed. When used in a referral scenario, this timing may match timingPeriod in the ServiceRequest. */
  @Json(name = "timingPeriod") val timingPeriod: FHIRPeriod? = null,
  /** The timing can be a range of times with a low limit and a high limit. When used in a referral scenario, this timing may match timingPeriod in the ServiceRequest. */
  @Json(name = "timingRange") val timingRange: FHIRRange? = null,
  /** The timing can be a frequency of times such as more than once a day, a number of times a week, etc. When used in a referral scenario, this timing may match timingPeriod in the ServiceRequest. */
  @Json(name = "timingTiming") val timingTiming: FHIRTiming? = null,
  /** A short, descriptive, user-friendly title for the activity definition. */
  @Json(name = "title") val title: String? = null,
  /** Descriptive topics related to the content of the activity. Topics provide a high-level categorization of activity definitions that can be useful for filtering and searching. */
  @Json(name = "topic") val topic: Array<FHIRCodeableConcept>? = null,
  /** A reference to a StructureMap resource that defines a transform that can be executed to produce the intent resource using the ActivityDefinition instance as the input. */
  @Json(name = "transform") val transform: FHIRCBReference? = null,
  /** An absolute URL that is used to identify this activity definition when it is referenced in a specification, model, design or an instance. This SHALL be a URL, SHOULD be globally unique, and SHOULD be an address at which this activity definition is (or will be) published. The URL SHOULD include the major version of the activity definition. */
  @Json(name = "url") val url: String? = null,
  /** A detailed description of how the activity definition should be used. */
  @Json(name = "usage") val usage: String? = null,
  /** The content was developed with a focus and intent of supporting the contexts that are listed. These terms may be used to assist with indexing and searching for appropriate activity definition instances. */
  @Json(name = "useContext") val useContext: Array<FHIRUsageContext>? = null,
  /** The identifier that is used to identify this version of the activity definition when it is referenced in a specification, model, design or instance. This is an arbitrary value managed by the activity definition author and is not expected to be globally unique. For example, it might be a timestamp (e.g. yyyymmdd) if a managed version is not available. There is also no expectation that versions can be placed in a lexicographical sequence. To provide a version consistent with the Decision Support Service specification, use the format Major.Minor.Revision (e.g. 1.0.0). For more information on versioning knowledge assets, refer to the Decision Support Service specification. Note that a version is required for non-experimental active artifacts. */
  @Json(name = "version") val version: String? = null,
  /** These resources do not have an independent existence apart from the resource that contains them - they cannot be identified independently, and nor can they have their own independent transaction scope. */
  @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
  /** May be used to represent additional information that is not part of the basic definition of the resource. To make the use of extensions safe and manageable, there is a strict set of governance  applied to the definition and use of extensions. Though any implementer can define an extension, there is a set of requirements that SHALL be met as part of the definition of the extension. */
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  /** May be used to represent additional information that is not part of the basic definition of the resource and that modifies the understanding of the element that contains it. Usually modifier elements provide negation or qualification. In order to make the use of extensions safe and manageable, a modifier extension is one that has been appropriately vetted for inclusion in a resource.  As the extensions may change the meaning or interpretation of the resource, all modifier extensions must be supported by implementations managing their resources, and systems that do not implement support for extensions should generally not use the resource. */
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  /** A human-readable narrative that contains a summary of the resource, and may be used to represent the content of the resource to a human. The narrative need not encode all the structured data, but is required to contain sufficient detail to make it "clinically safe" for a human to just read the narrative. Resource definitions may define what content should be represented in the narrative to ensure clinical safety. */
  @Json(name = "text") text: FHIRNarrative? = null,
  /** The logical id of the resource, as used in the URL for the resource. Once assigned, this value never changes. */
  @Json(name = "id") id: String? = null,
  /** A reference to a set of rules that were followed when the resource was constructed, and which must be understood when processing the content. Often, this is a reference to an implementation guide that defines the special rules along with other profiles etc. */
  @Json(name = "implicitRules") implicitRules: String? = null,
  /** The base language in which the resource is written. */
  @Json(name = "language") language: String? = null,
  /** The metadata about the resource. This is content that is maintained by the infrastructure. Changes to the content might not always be associated with version changes to the resource. */
  @Json(name = "meta") meta: FHIRMeta? = null,
  /** The JSON "resourceType" value, passed on to the base resource. */
  @Json(name = "resourceType")
  classResourceType: String? = "ActivityDefinition"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
