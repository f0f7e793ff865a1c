package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * This resource allows for the definition of various types of plans as a sharable, consumable,
 * and executable artifact. The resource is general enough to support the description of a
 * broad range of clinical artifacts such as clinical decision support rules, order sets and
 * protocols.
 */
@JsonClass(generateAdapter = true)
open class FHIRPlanDefinition(
    /**
     * An action to be taken as part of the plan.
     */
    @Json(name = "action")
    open val action: Array<FHIRPlanDefinitionAction>? = null,
    /**
     * The date on which the resource content was approved by the publisher.
     */
    @Json(name = "approvalDate")
    open val approvalDate: FHIRCBDate? = null,
    /**
     * Contact details to assist a user in finding and communicating with the publisher.
     */
    @Json(name = "contact")
    open val contact: Array<FHIRContactDetail>? = null,
    /**
     * A contributor to the content of the plan definition, including authors, editors,
     * reviewers, and endorsers.
     */
    @Json(name = "contributor")
    open val contributor: Array<FHIRContributor>? = null,
    /**
     * A copyright statement relating to the plan definition and/or its contents.
     */
    @Json(name = "copyright")
    open val copyright: String? = null,
    /**
     * The date (and optionally time) when the plan definition was published.
     */
    @Json(name = "date")
    open val date: FHIRCBDateTime? = null,
    /**
     * The period during which the plan definition content was or is planned to be in active
     * use.
     */
    @Json(name = "effectivePeriod")
    open val effectivePeriod: FHIRPeriod? = null,
    /**
     * A Boolean value to indicate that this plan definition is authored for testing purposes
     * (or education/evaluation/marketing), and is not intended to be used for genuine usage.
     */
    @Json(name = "experimental")
    open val experimental: Boolean? = null,
    /**
     * A free text natural language description of the plan definition from a consumer's
     * perspective.
     */
    @Json(name = "description")
    open val fhirDescription: String? = null,
    /**
     * Goals that describe what the activities within the plan are intended to achieve.
     */
    @Json(name = "goal")
    open val goal: Array<FHIRPlanDefinitionGoal>? = null,
    /**
     * A formal identifier that is used to identify this plan definition when it is
     * represented in other formats, or referenced in a specification, model, design or an
     * instance.
     */
    @Json(name = "identifier")
    open val identifier: Array<FHIRIdentifier>? = null,
    /**
     * A legal or geographic region in which the plan definition is intended to be used.
     */
    @Json(name = "jurisdiction")
    open val jurisdiction: Array<FHIRCodeableConcept>? = null,
    /**
     * The date on which the resource content was last reviewed.
     */
    @Json(name = "lastReviewDate")
    open val lastReviewDate: FHIRCBDate? = null,
    /**
     * A reference to a Library resource containing any formal logic used by the plan
     * definition.
     */
    @Json(name = "library")
    open val library: Array<FHIRCBReference>? = null,
    /**
     * A natural language name identifying the plan definition.
     */
    @Json(name = "name")
    open val name: String? = null,
    /**
     * The name of the organization or individual that published the plan definition.
     */
    @Json(name = "publisher")
    open val publisher: String? = null,
    /**
     * Explanation of why this plan definition is needed and why it has been designed as it
     * has.
     */
    @Json(name = "purpose")
    open val purpose: String? = null,
    /**
     * Related artifacts such as additional documentation, justification, or bibliographic
     * references.
     */
    @Json(name = "relatedArtifact")
    open val relatedArtifact: Array<FHIRRelatedArtifact>? = null,
    /**
     * The status of this plan definition. Enables tracking the life-cycle of the content.
     */
    @Json(name = "status")
    open val status: FHIRPublicationStatus,
    /**
     * A short, descriptive, user-friendly title for the plan definition.
     */
    @Json(name = "title")
    open val title: String? = null,
    /**
     * Descriptive topics related to the content of the plan definition.
     */
    @Json(name = "topic")
    open val topic: Array<FHIRCodeableConcept>? = null,
    /**
     * A high-level category for the plan definition that distinguishes the kinds of systems
     * that would be interested in the plan definition.
     */
    @Json(name = "type")
    open val type: FHIRCodeableConcept? = null,
    /**
     * An absolute URI that is used to identify this plan definition when it is referenced in
     * a specification, model, design or an instance.
     */
    @Json(name = "url")
    open val url: String? = null,
    /**
     * A detailed description of how the plan definition is used from a clinical perspective.
     */
    @Json(name = "usage")
    open val usage: String? = null,
    /**
     * The contexts that the content is intended to support.
     */
    @Json(name = "useContext")
    open val useContext: Array<FHIRUsageContext>? = null,
    /**
     * The identifier that is used to identify this version of the plan definition when it is
     * referenced in a specification, model, design or instance.
     */
    @Json(name = "version")
    open val version: String? = null,
    /**
     * Resources that do not have an independent existence apart from the resource that
     * contains them.
     */
    @Json(name = "contained")
    contained: Array<FHIRCBResource>? = null,
    /**
     * Additional information that is not part of the basic definition of the element.
     */
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    /**
     * Additional information that is not part of the basic definition of the element and
     * that modifies the understanding of the element in which it is contained.
     */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    /**
     * A human-readable narrative that contains a summary of the resource.
     */
    @Json(name = "text")
    text: FHIRNarrative? = null,
    /**
     * The logical id of the resource.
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
     * The metadata about the resource.
     */
    @Json(name = "meta")
    meta: FHIRMeta? = null,
    @Json(name = "resourceType")
    classResourceType: String? = "PlanDefinition",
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
