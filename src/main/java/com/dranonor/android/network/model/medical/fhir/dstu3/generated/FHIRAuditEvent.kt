package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import fhirbase.FHIRCBInstant
import fhirbase.FHIRCBResource
import mk.b_2
import mk.c_2

/**
 * FHIR Event record kept for security purposes
 */
@c_2(generateAdapter = true)
public open class FHIRAuditEvent(
    /**
     * Type of action performed during the event
     */
    @b_2(name = "action")
    public val action: FHIRAuditEventAction? = null,
    /**
     * Actor involved in the event
     */
    @b_2(name = "agent")
    public val agent: Array<FHIRAuditEventAgent>,
    /**
     * Data or objects used
     */
    @b_2(name = "entity")
    public val entity: Array<FHIRAuditEventEntity>? = null,
    /**
     * Whether the event succeeded or failed
     */
    @b_2(name = "outcome")
    public val outcome: String? = null,
    /**
     * Description of the event outcome
     */
    @b_2(name = "outcomeDesc")
    public val outcomeDesc: String? = null,
    /**
     * The purposeOfUse of the event
     */
    @b_2(name = "purposeOfEvent")
    public val purposeOfEvent: Array<FHIRCodeableConcept>? = null,
    /**
     * Time when the event was recorded
     */
    @b_2(name = "recorded")
    public val recorded: FHIRCBInstant,
    /**
     * Audit Event Reporter
     */
    @b_2(name = "source")
    public val source: FHIRAuditEventSource,
    /**
     * More specific type/id for the event
     */
    @b_2(name = "subtype")
    public val subtype: Array<FHIRCoding>? = null,
    /**
     * Type/identifier of event
     */
    @b_2(name = "type")
    public val type: FHIRCoding,
    /**
     * Contained, inline Resources
     */
    @b_2(name = "contained")
    contained: Array<FHIRCBResource>? = null,
    /**
     * Additional Content defined by implementations
     */
    @b_2(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    /**
     * Extensions that cannot be ignored
     */
    @b_2(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    /**
     * Text summary of the resource, for human interpretation
     */
    @b_2(name = "text")
    text: FHIRNarrative? = null,
    /**
     * Logical id of this artifact
     */
    @b_2(name = "id")
    id: String? = null,
    /**
     * A set of rules under which this content was created
     */
    @b_2(name = "implicitRules")
    implicitRules: String? = null,
    /**
     * Language of the resource content
     */
    @b_2(name = "language")
    language: String? = null,
    /**
     * Metadata about the resource
     */
    @b_2(name = "meta")
    meta: FHIRMeta? = null,
    /**
     * This is a AuditEvent resource
     *
     * Default Value: AuditEvent
     */
    @b_2(name = "resourceType")
    classResourceType: String? = "AuditEvent"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
