package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * FHIRAuditEventAgent Type: Actor involved in the event
 */
@c_2(generateAdapter = true)
public open class FHIRAuditEventAgent(
    /**
     * Alternative User id e.g. authentication
     */
    @b_2(name = "altId")
    public val altId: String? = null,
    /**
     * Where
     */
    @b_2(name = "location")
    public val location: FHIRCBReference? = null,
    /**
     * Type of media
     */
    @b_2(name = "media")
    public val media: FHIRCoding? = null,
    /**
     * Human friendly name for the agent
     */
    @b_2(name = "name")
    public val name: String? = null,
    /**
     * Logical network location for application activity
     */
    @b_2(name = "network")
    public val network: FHIRAuditEventAgentNetwork? = null,
    /**
     * Policy that authorized event
     */
    @b_2(name = "policy")
    public val policy: Array<String>? = null,
    /**
     * Allowable authorization for this attendee
     */
    @b_2(name = "purposeOfUse")
    public val purposeOfUse: Array<FHIRCodeableConcept>? = null,
    /**
     * Direct reference to resource
     */
    @b_2(name = "reference")
    public val reference: FHIRCBReference? = null,
    /**
     * Whether user is initiator
     */
    @b_2(name = "requestor")
    public val requestor: Boolean,
    /**
     * Agent role in the event
     */
    @b_2(name = "role")
    public val role: Array<FHIRCodeableConcept>? = null,
    @b_2(name = "userId")
    public val userId: FHIRIdentifier? = null,
    /**
     * Extensions that cannot be ignored
     */
    @b_2(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    /**
     * Additional Content defined by implementations
     */
    @b_2(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    /**
     * ContentReference to the id of the element within a resource, in the form: `#id`
     */
    @b_2(name = "id")
    id: String? = null,
    @b_2(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
