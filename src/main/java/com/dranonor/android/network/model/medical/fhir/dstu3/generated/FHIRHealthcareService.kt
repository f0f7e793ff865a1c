package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// A specific healthcare service that is made available at a location
@JsonClass(generateAdapter = true)
open class FHIRHealthcareService (
    // Whether this HealthcareService record is in active use
    @Json(name = "active") open val active: Boolean? = null,
    // If an appointment is required for access to this service
    @Json(name = "appointmentRequired") open val appointmentRequired: Boolean? = null,
    // Description of availability exceptions
    @Json(name = "availabilityExceptions") open val availabilityExceptions: String? = null,
    // Times the Service Site is available
    @Json(name = "availableTime") open val availableTime: Array<FHIRHealthcareServiceAvailableTime>? = null,
    // Broad category of service being performed or delivered
    @Json(name = "category") open val category: FHIRCodeableConcept? = null,
    // Collection of characteristics (attributes)
    @Json(name = "characteristic") open val characteristic: Array<FHIRCodeableConcept>? = null,
    // Additional description and/or any specific issues not covered elsewhere
    @Json(name = "comment") open val comment: String? = null,
    // Location(s) service is intended for/available to
    @Json(name = "coverageArea") open val coverageArea: Array<FHIRCBReference>? = null,
    // Specific eligibility requirements required to use the service
    @Json(name = "eligibility") open val eligibility: FHIRCodeableConcept? = null,
    // Describes the eligibility conditions for the service
    @Json(name = "eligibilityNote") open val eligibilityNote: String? = null,
    // Technical endpoints providing access to electronic services operated for the healthcare service
    @Json(name = "endpoint") open val endpoint: Array<FHIRCBReference>? = null,
    // Extra details about the service that can't be placed in the other fields
    @Json(name = "extraDetails") open val extraDetails: String? = null,
    // External identifiers for this item
    @Json(name = "identifier") open val identifier: Array<FHIRIdentifier>? = null,
    // Location(s) where service may be provided
    @Json(name = "location") open val location: Array<FHIRCBReference>? = null,
    // Description of service as presented to a consumer while searching
    @Json(name = "name") open val name: String? = null,
    // Not available during this time due to provided reason
    @Json(name = "notAvailable") open val notAvailable: Array<FHIRHealthcareServiceNotAvailable>? = null,
    // Facilitates quick identification of the service
    @Json(name = "photo") open val photo: FHIRAttachment? = null,
    // Program Names that can be used to categorize the service
    @Json(name = "programName") open val programName: Array<String>? = null,
    // Organization that provides this service
    @Json(name = "providedBy") open val providedBy: FHIRCBReference? = null,
    // Ways that the service accepts referrals
    @Json(name = "referralMethod") open val referralMethod: Array<FHIRCodeableConcept>? = null,
    // Types of service provisions supported by the Healthcare service (e.g., device to be provided, home visit, etc.)
    @Json(name = "serviceProvisionCode") open val serviceProvisionCode: Array<FHIRCodeableConcept>? = null,
    // Specialties handled by the Healthcare service
    @Json(name = "specialty") open val specialty: Array<FHIRCodeableConcept>? = null,
    // Contacts related to the healthcare service
    @Json(name = "telecom") open val telecom: Array<FHIRContactPoint>? = null,
    // The public type of service offered by the healthcare service
    @Json(name = "type") open val type: Array<FHIRCodeableConcept>? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "HealthcareService"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
