package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A slot of time on a schedule that may be available for booking appointments
 *
 * A slot of time on a schedule that may be available for booking appointments.
 */
@JsonClass(generateAdapter = true)
open class FHIRSlot(
    /**
     * The type of appointments that can be booked into this slot (ideally this would be an
     * identifiable service - which is at a location, rather than the location itself). If provided
     * then this overrides the value provided on the availability resource
     */
    @Json(name = "appointmentType")
    val appointmentType: FHIRCodeableConcept? = null,

    /**
     * Comments on the slot to describe any extended information. Such as custom constraints on the
     * slot
     */
    @Json(name = "comment")
    val comment: String? = null,

    /**
     * Date/Time that the slot is to conclude
     */
    @Json(name = "end")
    val end: FHIRCBInstant,

    /**
     * External Ids for this item
     */
    @Json(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,

    /**
     * This slot has already been overbooked, appointments are unlikely to be accepted for this time
     */
    @Json(name = "overbooked")
    val overbooked: Boolean? = null,

    /**
     * The schedule resource that this slot defines an interval of status information
     */
    @Json(name = "schedule")
    val schedule: FHIRCBReference,

    /**
     * A broad categorization of the service that is to be performed during this appointment
     */
    @Json(name = "serviceCategory")
    val serviceCategory: FHIRCodeableConcept? = null,

    /**
     * The style of appointment or patient that may be booked in the slot (not service type)
     */
    @Json(name = "serviceType")
    val serviceType: Array<FHIRCodeableConcept>? = null,

    /**
     * The specialty of a practitioner that would be required to perform the service requested in
     * this appointment
     */
    @Json(name = "specialty")
    val specialty: Array<FHIRCodeableConcept>? = null,

    /**
     * Date/Time that the slot is to begin
     */
    @Json(name = "start")
    val start: FHIRCBInstant,

    /**
     * The free/busy status of the slot
     */
    @Json(name = "status")
    val status: FHIRSlotStatus,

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
     * Extensions that cannot be ignored even if unrecognized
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

    @Json(name = "resourceType")
    classResourceType: String? = "Slot"
) : FHIRDomainResource(
    contained,
    fhirExtension,
    modifierExtension,
    text,
    id,
    implicitRules,
    language,
    meta,
    classResourceType
)
