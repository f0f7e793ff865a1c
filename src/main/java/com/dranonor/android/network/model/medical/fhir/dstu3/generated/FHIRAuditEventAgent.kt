package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FHIRAuditEventAgent Type: Actor involved in the event
 */
@JsonClass(generateAdapter = true)
public open class FHIRAuditEventAgent(
    /**
     * Alternative User id e.g. authentication
     */
    @Json(name = "altId")
    public val altId: String? = null,
    /**
     * Where
     */
    @Json(name = "location")
    public val location: FHIRCBReference? = null,
    /**
     * Type of media
     */
    @Json(name = "media")
    public val media: FHIRCoding? = null,
    /**
     * Human friendly name for the agent
     */
    @Json(name = "name")
    public val name: String? = null,
    /**
     * Logical network location for application activity
     */
    @Json(name = "network")
    public val network: FHIRAuditEventAgentNetwork? = null,
    /**
     * Policy that authorized event
     */
    @Json(name = "policy")
    public val policy: Array<String>? = null,
    /**
     * Allowable authorization for this attendee
     */
    @Json(name = "purposeOfUse")
    public val purposeOfUse: Array<FHIRCodeableConcept>? = null,
    /**
     * Direct reference to resource
     */
    @Json(name = "reference")
    public val reference: FHIRCBReference? = null,
    /**
     * Whether user is initiator
     */
    @Json(name = "requestor")
    public val requestor: Boolean,
    /**
     * Agent role in the event
     */
    @Json(name = "role")
    public val role: Array<FHIRCodeableConcept>? = null,
    @Json(name = "userId")
    public val userId: FHIRIdentifier? = null,
    /**
     * Extensions that cannot be ignored
     */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    /**
     * Additional Content defined by implementations
     */
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    /**
     * ContentReference to the id of the element within a resource, in the form: `#id`
     */
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
