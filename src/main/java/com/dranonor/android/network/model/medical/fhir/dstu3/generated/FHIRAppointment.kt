package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

@JsonClass(generateAdapter = true)
open class FHIRAppointment(
    @Json(name = "appointmentType") appointmentType: FHIRCodeableConcept? = null,
    @Json(name = "comment") comment: String? = null, 
    @Json(name = "created") created: FHIRCBDateTime? = null, 
    // Date/Time that appointment is to conclude
    @Json(name = "end") end: FHIRCBInstant? = null, 
    @Json(name = "description") fhirDescription: String? = null, 
    @Json(name = "identifier") identifier: Array<FHIRIdentifier>? = null, 
    // Referral/Request that this appointment is generated
    @Json(name = "incomingReferral") incomingReferral: Array<FHIRCBReference>? = null, 
    @Json(name = "indication") indication: Array<FHIRCBReference>? = null, 
    @Json(name = "minutesDuration") minutesDuration: Int? = null, 
    // Participants involved in appointment
    @Json(name = "participant") participant: Array<FHIRAppointmentParticipant>, 
    @Json(name = "priority") priority: Int? = null, 
    // The coded reason for the appointment being made
    @Json(name = "reason") reason: Array<FHIRCodeableConcept>? = null, 
    // Potential date/time interval(s) requested to allocate the appointment within
    @Json(name = "requestedPeriod") requestedPeriod: Array<FHIRPeriod>? = null, 
    // A broad categorization of the service that is to be performed during this appointment
    @Json(name = "serviceCategory") serviceCategory: FHIRCodeableConcept? = null, 
    // The specific service that is to be performed during this appointment
    @Json(name = "serviceType") serviceType: Array<FHIRCodeableConcept>? = null, 
    // The slots that this appointment is filling
    @Json(name = "slot") slot: Array<FHIRCBReference>? = null, 
    // The specialty of a practitioner that would be required to perform the service requested in this appointment
    @Json(name = "specialty") specialty: Array<FHIRCodeableConcept>? = null, 
    // Date/Time that appointment is to take place
    @Json(name = "start") start: FHIRCBInstant? = null, 
    @Json(name = "status") status: FHIRAppointmentStatus, 
    // Additional information to support the appointment
    @Json(name = "supportingInformation") supportingInformation: Array<FHIRCBReference>? = null, 
    // Contained, inline Resources
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null, 
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null, 
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null, 
    // Text summary of the resource, for human interpretation
    @Json(name = "text") text: FHIRNarrative? = null, 
    // The logical id of the resource
    @Json(name = "id") id: String? = null, 
    // A set of rules under which this content was created
    @Json(name = "implicitRules") implicitRules: String? = null, 
    // Language of the resource content
    @Json(name = "language") language: String? = null, 
    @Json(name = "meta") meta: FHIRMeta? = null, 
    @Json(name = "resourceType") classResourceType: String? = "Appointment"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType) {
    // The constructor parameters are not declared as val. Each property is declared here and
    // assigned in init instead. The shared resource fields (contained, extensions, text, id,
    // implicitRules, language, meta, resourceType) are handed to FHIRDomainResource and are not
    // stored again in this class. A new field needs a parameter, a property and an assignment, or
    // it is silently dropped.
    val appointmentType: FHIRCodeableConcept?
    val comment: String?
    val created: FHIRCBDateTime?
    // Date/Time that appointment is to conclude
    val end: FHIRCBInstant?
    val fhirDescription: String?
    val identifier: Array<FHIRIdentifier>?
    // Referral/Request that this appointment is generated
    val incomingReferral: Array<FHIRCBReference>?
    val indication: Array<FHIRCBReference>?
    val minutesDuration: Int?
    // Participants involved in appointment
    val participant: Array<FHIRAppointmentParticipant>
    // priority and minutesDuration are taken as given. Zero and negative values are not rejected.
    val priority: Int?
    // The coded reason for the appointment being made
    val reason: Array<FHIRCodeableConcept>?
    // Potential date/time interval(s) requested to allocate the appointment within
    val requestedPeriod: Array<FHIRPeriod>?
    // A broad categorization of the service that is to be performed during this appointment
    val serviceCategory: FHIRCodeableConcept?
    // The specific service that is to be performed during this appointment
    val serviceType: Array<FHIRCodeableConcept>?
    // The slots that this appointment is filling
    val slot: Array<FHIRCBReference>?
    // The specialty of a practitioner that would be required to perform the service requested in this appointment
    val specialty: Array<FHIRCodeableConcept>?
    // Date/Time that appointment is to take place
    val start: FHIRCBInstant?
    val status: FHIRAppointmentStatus
    // Additional information to support the appointment
    val supportingInformation: Array<FHIRCBReference>?
    init {
        // The arrays are assigned as given, so changes made through the caller's array are visible
        // through these properties. Because the class is not a data class, two appointments with
        // equal content are still not equal.
        this.appointmentType = appointmentType
        this.comment = comment
        this.created = created
        this.end = end
        this.fhirDescription = fhirDescription
        this.identifier = identifier
        this.incomingReferral = incomingReferral
        this.indication = indication
        this.minutesDuration = minutesDuration
        // participant is required but may be an empty array. Nothing here checks that it has at
        // least one entry.
        this.participant = participant
        this.priority = priority
        this.reason = reason
        this.requestedPeriod = requestedPeriod
        this.serviceCategory = serviceCategory
        this.serviceType = serviceType
        this.slot = slot
        this.specialty = specialty
        this.start = start
        // status is non-null, so code reading an appointment can rely on it without a null check.
        // That holds because construction requires it, both through the adapter and when called
        // directly.
        this.status = status
        this.supportingInformation = supportingInformation
    }
    
}
