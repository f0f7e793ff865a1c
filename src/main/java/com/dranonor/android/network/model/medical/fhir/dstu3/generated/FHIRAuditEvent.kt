package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FHIR Event record kept for security purposes
 */
@JsonClass(generateAdapter = true)
public open class FHIRAuditEvent(
    /**
     * Type of action performed during the event
     */
    @Json(name = "action")
    public val action: FHIRAuditEventAction? = null,
    /**
     * Actor involved in the event
     */
    @Json(name = "agent")
    public val agent: Array<FHIRAuditEventAgent>,
    /**
     * Data or objects used
     */
    @Json(name = "entity")
    public val entity: Array<FHIRAuditEventEntity>? = null,
    /**
     * Whether the event succeeded or failed
     */
    @Json(name = "outcome")
    public val outcome: String? = null,
    /**
     * Description of the event outcome
     */
    @Json(name = "outcomeDesc")
    public val outcomeDesc: String? = null,
    /**
     * The purposeOfUse of the event
     */
    @Json(name = "purposeOfEvent")
    public val purposeOfEvent: Array<FHIRCodeableConcept>? = null,
    /**
     * Time when the event was recorded
     */
    @Json(name = "recorded")
    public val recorded: FHIRCBInstant,
    /**
     * Audit Event Reporter
     */
    @Json(name = "source")
    public val source: FHIRAuditEventSource,
    /**
     * More specific type/id for the event
     */
    @Json(name = "subtype")
    public val subtype: Array<FHIRCoding>? = null,
    /**
     * Type/identifier of event
     */
    @Json(name = "type")
    public val type: FHIRCoding,
    /**
     * Contained, inline Resources
     */
    @Json(name = "contained")
    contained: Array<FHIRCBResource>? = null,
    /**
     * Additional Content defined by implementations
     */
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    /**
     * Extensions that cannot be ignored
     */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    /**
     * Text summary of the resource, for human interpretation
     */
    @Json(name = "text")
    text: FHIRNarrative? = null,
    /**
     * Logical id of this artifact
     */
    @Json(name = "id")
    id: String? = null,
    /**
     * A set of rules under which this content was created
     */
    @Json(name = "implicitRules")
    implicitRules: String? = null,
    /**
     * Language of the resource content
     */
    @Json(name = "language")
    language: String? = null,
    /**
     * Metadata about the resource
     */
    @Json(name = "meta")
    meta: FHIRMeta? = null,
    /**
     * This is a AuditEvent resource
     *
     * Default Value: AuditEvent
     */
    @Json(name = "resourceType")
    classResourceType: String? = "AuditEvent"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
