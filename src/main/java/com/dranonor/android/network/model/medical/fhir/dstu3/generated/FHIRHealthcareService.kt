package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import fhirbase.FHIRCBResource
import mk.b_2
import mk.c_2

// A specific healthcare service that is made available at a location
@c_2(generateAdapter = true)
open class FHIRHealthcareService (
    // Whether this HealthcareService record is in active use
    @b_2(name = "active") open val active: Boolean? = null,
    // If an appointment is required for access to this service
    @b_2(name = "appointmentRequired") open val appointmentRequired: Boolean? = null,
    // Description of availability exceptions
    @b_2(name = "availabilityExceptions") open val availabilityExceptions: String? = null,
    // Times the Service Site is available
    @b_2(name = "availableTime") open val availableTime: Array<FHIRHealthcareServiceAvailableTime>? = null,
    // Broad category of service being performed or delivered
    @b_2(name = "category") open val category: FHIRCodeableConcept? = null,
    // Collection of characteristics (attributes)
    @b_2(name = "characteristic") open val characteristic: Array<FHIRCodeableConcept>? = null,
    // Additional description and/or any specific issues not covered elsewhere
    @b_2(name = "comment") open val comment: String? = null,
    // Location(s) service is intended for/available to
    @b_2(name = "coverageArea") open val coverageArea: Array<FHIRCBReference>? = null,
    // Specific eligibility requirements required to use the service
    @b_2(name = "eligibility") open val eligibility: FHIRCodeableConcept? = null,
    // Describes the eligibility conditions for the service
    @b_2(name = "eligibilityNote") open val eligibilityNote: String? = null,
    // Technical endpoints providing access to electronic services operated for the healthcare service
    @b_2(name = "endpoint") open val endpoint: Array<FHIRCBReference>? = null,
    // Extra details about the service that can't be placed in the other fields
    @b_2(name = "extraDetails") open val extraDetails: String? = null,
    // External identifiers for this item
    @b_2(name = "identifier") open val identifier: Array<FHIRIdentifier>? = null,
    // Location(s) where service may be provided
    @b_2(name = "location") open val location: Array<FHIRCBReference>? = null,
    // Description of service as presented to a consumer while searching
    @b_2(name = "name") open val name: String? = null,
    // Not available during this time due to provided reason
    @b_2(name = "notAvailable") open val notAvailable: Array<FHIRHealthcareServiceNotAvailable>? = null,
    // Facilitates quick identification of the service
    @b_2(name = "photo") open val photo: FHIRAttachment? = null,
    // Program Names that can be used to categorize the service
    @b_2(name = "programName") open val programName: Array<String>? = null,
    // Organization that provides this service
    @b_2(name = "providedBy") open val providedBy: FHIRCBReference? = null,
    // Ways that the service accepts referrals
    @b_2(name = "referralMethod") open val referralMethod: Array<FHIRCodeableConcept>? = null,
    // Types of service provisions supported by the Healthcare service (e.g., device to be provided, home visit, etc.)
    @b_2(name = "serviceProvisionCode") open val serviceProvisionCode: Array<FHIRCodeableConcept>? = null,
    // Specialties handled by the Healthcare service
    @b_2(name = "specialty") open val specialty: Array<FHIRCodeableConcept>? = null,
    // Contacts related to the healthcare service
    @b_2(name = "telecom") open val telecom: Array<FHIRContactPoint>? = null,
    // The public type of service offered by the healthcare service
    @b_2(name = "type") open val type: Array<FHIRCodeableConcept>? = null,
    @b_2(name = "contained") contained: Array<FHIRCBResource>? = null,
    @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @b_2(name = "text") text: FHIRNarrative? = null,
    @b_2(name = "id") id: String? = null,
    @b_2(name = "implicitRules") implicitRules: String? = null,
    @b_2(name = "language") language: String? = null,
    @b_2(name = "meta") meta: FHIRMeta? = null,
    @b_2(name = "resourceType") classResourceType: String? = "HealthcareService"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
