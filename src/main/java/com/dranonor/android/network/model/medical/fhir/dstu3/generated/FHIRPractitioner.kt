/*
 * Holds a practitioner record as Moshi maps it to and from JSON. Each constructor parameter is
 * tied to a JSON key by its @Json name. The practitioner's own fields stay as properties here, and
 * the shared resource fields are handed straight to FHIRDomainResource.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Every parameter is nullable and defaults to null except classResourceType, which defaults to
 * "Practitioner". An instance built in code, or parsed from JSON with no resourceType key,
 * therefore carries that tag, while an explicit JSON null for resourceType leaves it null.
 */
@JsonClass(generateAdapter = true)
class FHIRPractitioner(
    @Json(name = "active")
    val active: Boolean? = null,
    @Json(name = "address")
    val address: Array<FHIRAddress>? = null,
    @Json(name = "birthDate")
    val birthDate: FHIRCBDate? = null,
    @Json(name = "communication")
    val communication: Array<FHIRCodeableConcept>? = null,
    @Json(name = "gender")
    val gender: FHIRAdministrativeGender? = null,
    @Json(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "name")
    val name: Array<FHIRHumanName>? = null,
    @Json(name = "photo")
    val photo: Array<FHIRAttachment>? = null,
    @Json(name = "qualification")
    val qualification: Array<FHIRPractitionerQualification>? = null,
    @Json(name = "telecom")
    val telecom: Array<FHIRContactPoint>? = null,
    @Json(name = "contained")
    contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text")
    text: FHIRNarrative? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "implicitRules")
    implicitRules: String? = null,
    @Json(name = "language")
    language: String? = null,
    @Json(name = "meta")
    meta: FHIRMeta? = null,
    @Json(name = "resourceType")
    classResourceType: String? = "Practitioner"
) : FHIRDomainResource(
    contained = contained,
    fhirExtension = fhirExtension,
    modifierExtension = modifierExtension,
    text = text,
    id = id,
    implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType
)
