package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * An action defined within a plan definition.
 */
@JsonClass(generateAdapter = true)
open class FHIRPlanDefinitionAction(
    /**
     * Sub actions that are contained within the action. The behavior of this action
     * determines the functionality of the sub-actions.
     */
    @Json(name = "action")
    open val action: Array<FHIRPlanDefinitionAction>? = null,
    /**
     * Whether or not the action may or should be selected multiple times as part of planning.
     */
    @Json(name = "cardinalityBehavior")
    open val cardinalityBehavior: FHIRActionCardinalityBehavior? = null,
    /**
     * A code that provides meaning for the action or action group.
     */
    @Json(name = "code")
    open val code: Array<FHIRCodeableConcept>? = null,
    /**
     * An expression that describes applicability criteria, or start/stop conditions for the
     * action.
     */
    @Json(name = "condition")
    open val condition: Array<FHIRPlanDefinitionActionCondition>? = null,
    /**
     * A reference to a definition that describes the action to be taken in detail.
     */
    @Json(name = "definition")
    open val definition: FHIRCBReference? = null,
    /**
     * Didactic or other informational resources associated with the action.
     */
    @Json(name = "documentation")
    open val documentation: Array<FHIRRelatedArtifact>? = null,
    /**
     * Customizations that should be applied to the statically defined resource.
     */
    @Json(name = "dynamicValue")
    open val dynamicValue: Array<FHIRPlanDefinitionActionDynamicValue>? = null,
    /**
     * A brief description of the action used to provide a summary to display to the user.
     */
    @Json(name = "description")
    open val fhirDescription: String? = null,
    /**
     * Identifies goals that this action supports.
     */
    @Json(name = "goalId")
    open val goalId: Array<String>? = null,
    /**
     * Defines the grouping behavior for the action and its children.
     */
    @Json(name = "groupingBehavior")
    open val groupingBehavior: FHIRActionGroupingBehavior? = null,
    /**
     * Defines input data requirements for the action.
     */
    @Json(name = "input")
    open val input: Array<FHIRDataRequirement>? = null,
    /**
     * A user-visible label for the action.
     */
    @Json(name = "label")
    open val label: String? = null,
    /**
     * Defines the outputs of the action, if any.
     */
    @Json(name = "output")
    open val output: Array<FHIRDataRequirement>? = null,
    /**
     * The participant that should perform or be responsible for this action.
     */
    @Json(name = "participant")
    open val participant: Array<FHIRPlanDefinitionActionParticipant>? = null,
    /**
     * Defines the precheck behavior for the action.
     */
    @Json(name = "precheckBehavior")
    open val precheckBehavior: FHIRActionPrecheckBehavior? = null,
    /**
     * A description of why this action is necessary or appropriate.
     */
    @Json(name = "reason")
    open val reason: Array<FHIRCodeableConcept>? = null,
    /**
     * A relationship to another action such as "before" or "30-60 minutes after start of".
     */
    @Json(name = "relatedAction")
    open val relatedAction: Array<FHIRPlanDefinitionActionRelatedAction>? = null,
    /**
     * Defines whether the action should usually be preselected.
     */
    @Json(name = "requiredBehavior")
    open val requiredBehavior: FHIRActionRequiredBehavior? = null,
    /**
     * Defines the selection behavior for the action and its children.
     */
    @Json(name = "selectionBehavior")
    open val selectionBehavior: FHIRActionSelectionBehavior? = null,
    /**
     * A text equivalent of the action to be performed.
     */
    @Json(name = "textEquivalent")
    open val textEquivalent: String? = null,
    /**
     * An optional value defining when the action should be performed.
     */
    @Json(name = "timingDateTime")
    open val timingDateTime: FHIRCBDateTime? = null,
    /**
     * An optional value defining when the action should be performed.
     */
    @Json(name = "timingDuration")
    open val timingDuration: FHIRDuration? = null,
    /**
     * An optional value defining when the action should be performed.
     */
    @Json(name = "timingPeriod")
    open val timingPeriod: FHIRPeriod? = null,
    /**
     * An optional value defining when the action should be performed.
     */
    @Json(name = "timingRange")
    open val timingRange: FHIRRange? = null,
    /**
     * An optional value defining when the action should be performed.
     */
    @Json(name = "timingTiming")
    open val timingTiming: FHIRTiming? = null,
    /**
     * A user-visible title for the action.
     */
    @Json(name = "title")
    open val title: String? = null,
    /**
     * A reference to a resource that defines a transform that can be executed to produce
     * the intent resource.
     */
    @Json(name = "transform")
    open val transform: FHIRCBReference? = null,
    /**
     * A description of when the action should be triggered.
     */
    @Json(name = "triggerDefinition")
    open val triggerDefinition: Array<FHIRTriggerDefinition>? = null,
    /**
     * The type of action to perform (create, update, remove).
     */
    @Json(name = "type")
    open val type: FHIRCoding? = null,
    /**
     * Additional information that is not part of the basic definition of the element and
     * that modifies the understanding of the element in which it is contained.
     */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    /**
     * Additional information that is not part of the basic definition of the element.
     */
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    /**
     * The logical id of the element.
     */
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null,
) : FHIRBackboneElement(
        modifierExtension = modifierExtension,
        fhirExtension = fhirExtension,
        id = id,
        classResourceType = classResourceType,
    )
