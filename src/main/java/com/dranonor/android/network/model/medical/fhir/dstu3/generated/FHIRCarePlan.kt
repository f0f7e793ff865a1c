package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * CarePlan
 * Describes the intention of how one or more practitioners intend to deliver care for a particular patient, group or community for a period of time, possibly limited to care for a specific condition or set of conditions.
 *
 * @param status The current state of the care plan.
 * code required
 * @param id The id for this resource.
 * @param text A human-readable narrative that contains a summary of the resource and can be used to represent the content of the resource to a human.
 * This narrative should be sufficient to understand the resource, and should contain all of the meaningful content in the structured data.
 * @param intent Indicates whether the plan is currently being acted upon, represents future intentions or is
 * @param title Human-friendly name for the care plan.
 * @param fhirDescription A description of the scope and nature of the plan.
 * @param subject A reference to a resource identifying the patient/subject whose intended care is described by the plan.
 * @param context A reference to a resource describing the event during which this plan was created.
 * @param period Identifies the period of time over which the plan is intended to be followed.  It is only meaningful to specify a start date, as the expected duration of the plan is typically managed through (multiple) associated Task resources.
 * @param author Identifies the individual(s) or organization responsible for the content of the care plan.  If an actual author is not known, the party primarily responsible for the information in the care plan should be listed.
 * @param careTeam Identifies all people and organizations who are expected to be involved in the care envisioned by this plan.  For clarity of responsibility and understanding of the care plan, it is generally advisable to look to request or proposal resources for details regarding responsibility and task ownership, etc.
 * @param addresses Identifies the conditions/problems/concerns/diagnoses/etc. whose management and/or mitigation are handled by this plan..
 * @param supportingInfo Identifies portions of the patient's record that specifically influenced the formation of the plan.  These might include co-morbidities, recent procedures, limitations, recent assessments, etc..
 * @param goal Describes the intended objective(s) of carrying out the care plan.
 * @param activity Identifies a planned action to occur as part of the plan.  For example, a medication to be used, lab tests to perform, self-monitoring, education, etc..
 * @param note General notes about the care plan not covered elsewhere.
 * @param definition Identifies the protocol, questionnaire, guideline or other specification the plan is following or in
 * @param basedOn A care plan that is fulfilled in whole or in part by this care plan.
 * @param replaces Completed or terminated care plan whose function is taken by this new plan.
 * @param partOf A larger care plan of which this particular plan is a component or step.
 * @param category Indicates a type of plan such as Encounter/Episode Plan, Longitudinal/Coordination Plan, Careteam Plan, Goals Plan, Condition Management Plan, Absolute Plan, Informational Plan etc..
 * @param classResourceType Represents the type of Resource this model maps to.
 */
@JsonClass(generateAdapter = true)
open class FHIRCarePlan(
    /**
     * Identifies a planned action to occur as part of the plan.  For example, a medication to be used, lab tests to perform, self-monitoring, education, etc..
     */
  @Json(name = "activity")
    open val activity: Array<FHIRCarePlanActivity>? = null,
    /**
     * Identifies the conditions/problems/concerns/diagnoses/etc. whose management and/or mitigation are handled by this plan..
     */
  @Json(name = "addresses")
    open val addresses: Array<FHIRCBReference>? = null,
    /**
     * Identifies the individual(s) or organization responsible for the content of the care plan.  If an actual author is not known, the party primarily responsible for the information in the care plan should be listed.
     */
  @Json(name = "author")
    open val author: Array<FHIRCBReference>? = null,
    /**
     * A care plan that is fulfilled in whole or in part by this care plan.
     */
  @Json(name = "basedOn")
    open val basedOn: Array<FHIRCBReference>? = null,
    /**
     * Identifies all people and organizations who are expected to be involved in the care envisioned by this plan.  For clarity of responsibility and understanding of the care plan, it is generally advisable to look to request or proposal resources for details regarding responsibility and task ownership, etc.
     */
  @Json(name = "careTeam")
    open val careTeam: Array<FHIRCBReference>? = null,
    /**
     * Indicates a type of plan such as Encounter/Episode Plan, Longitudinal/Coordination Plan, Careteam Plan, Goals Plan, Condition Management Plan, Absolute Plan, Informational Plan etc..
     */
  @Json(name = "category")
    open val category: Array<FHIRCodeableConcept>? = null,
    /**
     * A reference to a resource describing the event during which this plan was created.
     */
  @Json(name = "context")
    open val context: FHIRCBReference? = null,
    /**
     * Identifies the protocol, questionnaire, guideline or other specification the plan is following or in
     */
  @Json(name = "definition")
    open val definition: Array<FHIRCBReference>? = null,
    /**
     * A description of the scope and nature of the plan.
     */
  @Json(name = "description")
    open val fhirDescription: String? = null,
    /**
     * Describes the intended objective(s) of carrying out the care plan.
     */
  @Json(name = "goal")
    open val goal: Array<FHIRCBReference>? = null,
    /**
     * This records identifiers associated with this care plan that are defined by business processes and/or used to refer to it when a direct URL reference to the resource itself is not appropriate (e.g. in CDA documents, or in written / printed documentation).
     */
  @Json(name = "identifier")
    open val identifier: Array<FHIRIdentifier>? = null,
    /**
     * Indicates whether the plan is currently being acted upon, represents future intentions or is
     */
  @Json(name = "intent")
    open val intent: FHIRCarePlanIntent,
    /**
     * General notes about the care plan not covered elsewhere.
     */
  @Json(name = "note")
    open val note: Array<FHIRAnnotation>? = null,
    /**
     * A larger care plan of which this particular plan is a component or step.
     */
  @Json(name = "partOf")
    open val partOf: Array<FHIRCBReference>? = null,
    /**
     * Identifies the period of time over which the plan is intended to be followed.  It is only meaningful to specify a start date, as the expected duration of the plan is typically managed through (multiple) associated Task resources.
     */
  @Json(name = "period")
    open val period: FHIRPeriod? = null,
    /**
     * Completed or terminated care plan whose function is taken by this new plan.
     */
  @Json(name = "replaces")
    open val replaces: Array<FHIRCBReference>? = null,
    /**
     * The current state of the care plan.
     * code required
     */
  @Json(name = "status")
    open val status: FHIRCarePlanStatus,
    /**
     * A reference to a resource identifying the patient/subject whose intended care is described by the plan.
     */
  @Json(name = "subject")
    open val subject: FHIRCBReference,
    /**
     * Identifies portions of the patient's record that specifically influenced the formation of the plan.  These might include co-morbidities, recent procedures, limitations, recent assessments, etc..
     */
  @Json(name = "supportingInfo")
    open val supportingInfo: Array<FHIRCBReference>? = null,
    /**
     * Human-friendly name for the care plan.
     */
  @Json(name = "title")
    open val title: String? = null,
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
    classResourceType: String? = "CarePlan",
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
