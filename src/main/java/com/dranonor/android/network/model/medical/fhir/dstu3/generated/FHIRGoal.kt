package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Goal
 * Describes the intended objective(s) for a patient, group or organization care, for example, weight loss, restoring an activity of daily living, obtaining herd immunity via immunization, meeting a process improvement objective, etc.
 */
@JsonClass(generateAdapter = true)
open class FHIRGoal(

    /**
     * Issues addressed by this goal
     * The identified conditions and other health record elements that are intended to be addressed by the goal.
     */
    @Json(name = "addresses")
    val addresses: Array<FHIRCBReference>? = null,
    /**
     * E.g. Treatment, dietary, behavioral, etc.
     * Indicates a category the goal falls within.
     */
    @Json(name = "category")
    val category: Array<FHIRCodeableConcept>? = null,
    /**
     * Who's responsible for creating Goal?
     * Indicates whose goal this is - patient goal, practitioner goal, etc.
     */
    @Json(name = "expressedBy")
    val expressedBy: FHIRCBReference? = null,
    /**
     * Code or text describing goal
     * Human-readable and/or coded description of a specific desired objective of care, such as "control blood pressure" or "negotiate an obstacle course" or "dance with child at wedding".
     */
    @Json(name = "description")
    val fhirDescription: FHIRCodeableConcept,
    /**
     * External Ids for this goal
     * This records identifiers associated with this care plan that are defined by business processes and/or used to refer to it when a direct URL reference to the resource itself is not appropriate (e.g. in CDA documents, or in written / printed documentation).
     */
    @Json(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,
    /**
     * Comments about the goal
     * Any comments related to the goal.
     */
    @Json(name = "note")
    val note: Array<FHIRAnnotation>? = null,
    /**
     * What result was achieved regarding the goal?
     * Identifies the change (or lack of change) at the point when the status of the goal is assessed.
     */
    @Json(name = "outcomeCode")
    val outcomeCode: Array<FHIRCodeableConcept>? = null,
    /**
     * Observation that resulted from goal
     * Details of what's changed (or not changed).
     */
    @Json(name = "outcomeReference")
    val outcomeReference: Array<FHIRCBReference>? = null,
    /**
     * high-priority | medium-priority | low-priority
     * Identifies the mutually agreed level of importance associated with reaching/sustaining the goal.
     */
    @Json(name = "priority")
    val priority: FHIRCodeableConcept? = null,
    /**
     * When goal pursuit begins
     */
    @Json(name = "startCodeableConcept")
    val startCodeableConcept: FHIRCodeableConcept? = null,
    @Json(name = "startDate")
    val startDate: FHIRCBDate? = null,
    /**
     * proposed | accepted | planned | in-progress | on-target | ahead-of-target | behind-target | sustaining | achieved | on-hold | cancelled | entered-in-error | rejected
     * Indicates whether the goal has been reached and is still considered relevant.
     */
    @Json(name = "status")
    val status: FHIRGoalStatus,
    /**
     * When goal status took effect
     * Identifies when the current status.  I.e. When initially created, when achieved, when cancelled, etc.
     */
    @Json(name = "statusDate")
    val statusDate: FHIRCBDate? = null,
    @Json(name = "statusReason")
    val statusReason: String? = null,
    /**
     * Who this goal is intended for
     * Identifies the patient, group or organization for whom the goal is being established.
     */
    @Json(name = "subject")
    val subject: FHIRCBReference? = null,
    /**
     * Target outcome for the goal
     * Indicates what should be done by when.
     */
    @Json(name = "target")
    val target: FHIRGoalTarget? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "Goal"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
