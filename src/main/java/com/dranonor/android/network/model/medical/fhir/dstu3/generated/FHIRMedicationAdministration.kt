package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
*  Administration of medication to a patient.
*  Describes the event of a patient being given a dose of a medication.  This may be as simple as swallowing a tablet or it may be a long running infusion.  Related resources tie this event to the authorizing prescription, and the specific encounter between patient and health care practitioner.
*/
@JsonClass(generateAdapter = true)
open class FHIRMedicationAdministration(
    /**
    *  Type of medication usage
    *  A code to classify the administration of medications for Inpatient and Outpatient use.
    */
    @Json(name = "category")
    val category: FHIRCodeableConcept? = null,
    /**
    *  Encounter or Episode of Care administered as part of
    *  The visit, admission or other contact between patient and health care provider the medication administration was performed as part of.
    */
    @Json(name = "context")
    val context: FHIRCBReference? = null,
    /**
    *  Link to an order/prescription
    *  A protocol, guideline, orderset or other definition that was adhered to in whole or in part by this event.
    */
    @Json(name = "definition")
    val definition: Array<FHIRCBReference>? = null,
    /**
    *  Device used to administer
    *  The device used in administering the medication to the patient.  For example, a particular infusion pump.
    */
    @Json(name = "device")
    val device: Array<FHIRCBReference>? = null,
    /**
    *  Details of how medication was taken
    *  Describes the medication dosage information details e.g. dose, rate, site, route, etc.
    */
    @Json(name = "dosage")
    val dosage: FHIRMedicationAdministrationDosage? = null,
    /**
    *  Start and end time of administration
    *  An interval of time during which the administration took place.  For many administrations, such as swallowing a tablet the use of dateTime is more appropriate.
    */
    @Json(name = "effectiveDateTime")
    val effectiveDateTime: FHIRCBDateTime? = null,
    /**
    *  Start and end time of administration
    *  An interval of time during which the administration took place.  For many administrations, such as swallowing a tablet the use of dateTime is more appropriate.
    */
    @Json(name = "effectivePeriod")
    val effectivePeriod: FHIRPeriod? = null,
    /**
    *  A list of events of interest in the lifecycle
    *  A summary of the events of interest that have occurred, such as when the administration was verified.
    */
    @Json(name = "eventHistory")
    val eventHistory: Array<FHIRCBReference>? = null,
    /**
    *  External identifier
    *  External identifier - FHIR will generate its own internal identifiers (probably URLs) which do not need to be explicitly managed by the resource.  The identifier here is one that would be used by another non-FHIR system - for example an automated medication pump would provide a record each time it operated; an administration while the patient was off the ward might be made with a different system and entered after the event.  Particularly important if these records have to be updated.
    */
    @Json(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,
    /**
    *  What was administered
    *  Identifies the medication that was administered. This is either a link to a resource representing the details of the medication or a simple attribute carrying a code that identifies the medication from a known list of medications.
    */
    @Json(name = "medicationCodeableConcept")
    val medicationCodeableConcept: FHIRCodeableConcept? = null,
    /**
    *  What was administered
    *  Identifies the medication that was administered. This is either a link to a resource representing the details of the medication or a simple attribute carrying a code that identifies the medication from a known list of medications.
    */
    @Json(name = "medicationReference")
    val medicationReference: FHIRCBReference? = null,
    /**
    *  True if medication not administered
    *  Set this to true if the record is saying that the medication was NOT administered.
    */
    @Json(name = "notGiven")
    val notGiven: Boolean? = null,
    /**
    *  Information about the administration
    *  Extra information about the medication administration that is not conveyed by the other attributes.
    */
    @Json(name = "note")
    val note: Array<FHIRAnnotation>? = null,
    /**
    *  Part of referenced event
    *  A larger event of which this particular event is a component or step.
    */
    @Json(name = "partOf")
    val partOf: Array<FHIRCBReference>? = null,
    /**
    *  Who administered substance
    *  The individual who was responsible for giving the medication to the patient.
    */
    @Json(name = "performer")
    val performer: Array<FHIRMedicationAdministrationPerformer>? = null,
    /**
    *  Request administration performed against
    *  The original request, instruction or authority to perform the administration.
    */
    @Json(name = "prescription")
    val prescription: FHIRCBReference? = null,
    /**
    *  Reason administration performed
    *  A code indicating why the administration was performed.
    */
    @Json(name = "reasonCode")
    val reasonCode: Array<FHIRCodeableConcept>? = null,
    /**
    *  Reason administration not performed
    *  A code indicating why the administration was not performed.
    */
    @Json(name = "reasonNotGiven")
    val reasonNotGiven: Array<FHIRCodeableConcept>? = null,
    /**
    *  Condition or Observation that supports why the prescription is being administered
    *  Condition or observation that supports why the medication was administered.
    */
    @Json(name = "reasonReference")
    val reasonReference: Array<FHIRCBReference>? = null,
    /**
    *  in-progress | on-hold | completed | entered-in-error | stopped
    *  Will generally be set to show that the administration has been completed.  
    *  For some long running administrations such as infusions, it is possible for an administration to be started but not completed or it may be paused while some other process is under way.
    */
    @Json(name = "status")
    val status: FHIRMedicationAdministrationStatus,
    /**
    *  Who received medication
    *  The person or animal to whom the medication was given.
    */
    @Json(name = "subject")
    val subject: FHIRCBReference,
    /**
    *  Supporting information
    *  Additional information (for example, patient height and weight) that supports the administration of the medication.
    */
    @Json(name = "supportingInformation")
    val supportingInformation: Array<FHIRCBReference>? = null,
    /**
    *  Contained, inline Resources
    *  These resources do not have an independent existence apart from the resource that contains them - they cannot be identified independently, and nor can they have their own independent transaction scope.
    */
    @Json(name = "contained")
    contained: Array<FHIRCBResource>? = null,
    /**
    *  Additional content defined by implementations
    *  May be used to represent additional information that is not part of the basic definition of the resource. To make the use of extensions safe and manageable, there is a strict set of governance  applied to the definition and use of extensions. Though any implementer is allowed to define an extension, there is a set of requirements that SHALL be met as part of the definition of the extension.
    */
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    /**
    *  Extensions that cannot be ignored
    *  May be used to represent additional information that is not part of the basic definition of the resource and that modifies the understanding of the element that contains it. Usually modifier elements provide negation or qualification. In order to make the use of extensions safe and manageable, there is a strict set of governance applied to the definition and use of extensions. Though any implementer is allowed to define an extension, there is a set of requirements that SHALL be met as part of the definition of the extension. Applications processing a resource are required to check for modifier extensions.URLs are scoped to their producing organization and are are guaranteed to be unique in that context (technically, a URL is a URI that resolves).Modifier extensions SHALL consist of `Extension.url` and either a value[x] or a sub-extension or both and SHALL NOT contain any extensions that are not modifier extensions.When an extension is not known, the meaning of the element cannot be discerned independent of the knowledge of the extension, and the containing element SHALL be ignored.Extensions are constructed of `Extension.url` and `Extension.value[x]`.
    */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    /**
    *  Text summary of the resource, for human interpretation
    *  A human-readable narrative that contains a summary of the resource, and may be used to represent the content of the resource to a human. The narrative need not encode all the structured data, but is required to contain sufficient detail to make it "clinically safe" for a human to just read the narrative.Resource definitions may define what content should be represented in the narrative to ensure clinical safety.
    */
    @Json(name = "text")
    text: FHIRNarrative? = null,
    /**
    *  Logical id of this artifact
    *  A logical identifier for a given resource. Used when the resource has not yet been assigned a version that would be resolvable in a repository.Allows integration with existing systems by placing the external M:{ system-generated identifiers - Resource.id is a 1:1 relationship to a database record. Web resolvable references to a resource are (preferably) stored in "url" field to permit additional parameters such as "validatedOn".Application logic may use IDs in documents as the basis for internal-foreign key resources despite the fact they may change across environments. Systems that wish to guarantee the cross-environment stability must use identifiers.Not constrained to the same characters as a resource.id to allow for the creation of external identifiers in other systems.Following Internet standards, the URI scheme ("http:" "https:") should be used to be a resolvable URL.
    */
    @Json(name = "id")
    id: String? = null,
    /**
    *  A set of rules under which this content was created
    *  Set of rules to which the resource contents conform. This is usually in the form of a reference to a profile to show conformance expectations.
    */
    @Json(name = "implicitRules")
    implicitRules: String? = null,
    /**
    *  Language of the resource content
    *  The base language in which the resource is written.  Language is provided to support indexing and accessibility (typically, services such as text to speech use the language tag). The html language tag in the narrative applies  to the narrative. The language tag on the resource may be used to specify the language of other presentations that are generated from the data in the resource.
    */
    @Json(name = "language")
    language: String? = null,
    /**
    *  Metadata about the resource
    *  The metadata about the resource. This is content that is maintained by the infrastructure. Changes to the content might not always be associated with version changes to the resource.
    */
    @Json(name = "meta")
    meta: FHIRMeta? = null,
    @Json(name = "resourceType")
    classResourceType: String? = "MedicationAdministration")
:
    FHIRDomainResource(
        contained,
        fhirExtension,
        modifierExtension,
        text,
        id,
        implicitRules,
        language,
        meta,
        classResourceType)
