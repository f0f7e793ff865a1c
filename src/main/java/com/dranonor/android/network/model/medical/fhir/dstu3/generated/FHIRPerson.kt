package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
* A generic person record
*/
@JsonClass(generateAdapter = true)
open class FHIRPerson(
    @Json(name = "active")
    val active: Boolean? = null,
    @Json(name = "address")
    val address: Array<FHIRAddress>? = null,
    @Json(name = "birthDate")
    val birthDate: FHIRCBDate? = null,
    @Json(name = "gender")
    val gender: FHIRAdministrativeGender? = null,
    @Json(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "link")
    val link: Array<FHIRPersonLink>? = null,
    @Json(name = "managingOrganization")
    val managingOrganization: FHIRCBReference? = null,
    @Json(name = "name")
    val name: Array<FHIRHumanName>? = null,
    @Json(name = "photo")
    val photo: FHIRAttachment? = null,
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
    classResourceType: String? = "Person"
):
    FHIRDomainResource(
        contained = contained,
        fhirExtension = fhirExtension,
        modifierExtension = modifierExtension,
        text = text,
        id = id,
        implicitRules = implicitRules,
        language = language,
        meta = meta,
        classResourceType = classResourceType
    ) {
    }
