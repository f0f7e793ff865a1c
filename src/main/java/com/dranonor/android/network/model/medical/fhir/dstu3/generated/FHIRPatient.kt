package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Auto-generate FHIR data class
 * with Moshi annotation
 */
@JsonClass(generateAdapter = true)
open class FHIRPatient(
    @Json(name = "active") // Whether this patient's record is in active use
    val active: Boolean? = null,
    @Json(name = "address") // Addresses for the individual
    val address: Array<FHIRAddress>? = null,
    @Json(name = "animal") // This patient is known to be an animal
    val animal: FHIRPatientAnimal? = null,
    @Json(name = "birthDate") // The date of birth for the individual
    val birthDate: FHIRCBDate? = null,
    @Json(name = "communication") // A language which may be used to communicate with the patient about his or her health
    val communication: Array<FHIRPatientCommunication>? = null,
    @Json(name = "contact") // A contact party (e.g. guardian, partner, friend) for the patient
    val contact: Array<FHIRPatientContact>? = null,
    @Json(name = "deceasedBoolean") // Indicates if the individual is deceased or not
    val deceasedBoolean: Boolean? = null,
    @Json(name = "deceasedDateTime") // Indicates if the individual is deceased or not
    val deceasedDateTime: FHIRCBDateTime? = null,
    @Json(name = "gender") // Gender for administrative purposes
    val gender: FHIRAdministrativeGender? = null,
    @Json(name = "generalPractitioner") // Patient's nominated general practitioner, not the organization that manages the record
    val generalPractitioner: Array<FHIRCBReference>? = null,
    @Json(name = "identifier") // An identifier for this patient
    val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "link") // Link to another patient resource that concerns the same actual patient
    val link: Array<FHIRPatientLink>? = null,
    @Json(name = "managingOrganization") // Organization that is the custodian of the patient record
    val managingOrganization: FHIRCBReference? = null,
    @Json(name = "maritalStatus") // Marital (civil) status of a patient
    val maritalStatus: FHIRCodeableConcept? = null,
    @Json(name = "multipleBirthBoolean") // Whether patient is part of a multiple birth
    val multipleBirthBoolean: Boolean? = null,
    @Json(name = "multipleBirthInteger") // Whether patient is part of a multiple birth
    val multipleBirthInteger: Int? = null,
    @Json(name = "name") // A name associated with the patient
    val name: Array<FHIRHumanName>? = null,
    @Json(name = "photo") // Image of the patient
    val photo: Array<FHIRAttachment>? = null,
    @Json(name = "telecom") // A contact detail for the individual
    val telecom: Array<FHIRContactPoint>? = null,
    // Additional fields properties
    @Json(name = "contained") contained : Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension : Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "Patient"
) : FHIRDomainResource(
    contained  = contained ,
    fhirExtension  = fhirExtension ,
    modifierExtension = modifierExtension,
    text = text,
    id = id,
    implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType
)
