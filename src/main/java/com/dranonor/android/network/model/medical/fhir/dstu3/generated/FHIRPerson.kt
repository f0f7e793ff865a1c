package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import fhirtypes.FHIRCBDate
import fhirtypes.FHIRCBResource
import mk.b_2
import mk.c_2

/**
* A generic person record
*/
@c_2(generateAdapter = true)
open class FHIRPerson(
    @b_2(name = "active")
    val active: Boolean? = null,
    @b_2(name = "address")
    val address: Array<FHIRAddress>? = null,
    @b_2(name = "birthDate")
    val birthDate: FHIRCBDate? = null,
    @b_2(name = "gender")
    val gender: FHIRAdministrativeGender? = null,
    @b_2(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,
    @b_2(name = "link")
    val link: Array<FHIRPersonLink>? = null,
    @b_2(name = "managingOrganization")
    val managingOrganization: FHIRCBReference? = null,
    @b_2(name = "name")
    val name: Array<FHIRHumanName>? = null,
    @b_2(name = "photo")
    val photo: FHIRAttachment? = null,
    @b_2(name = "telecom")
    val telecom: Array<FHIRContactPoint>? = null,
    @b_2(name = "contained")
    contained: Array<FHIRCBResource>? = null,
    @b_2(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @b_2(name = "text")
    text: FHIRNarrative? = null,
    @b_2(name = "id")
    id: String? = null,
    @b_2(name = "implicitRules")
    implicitRules: String? = null,
    @b_2(name = "language")
    language: String? = null,
    @b_2(name = "meta")
    meta: FHIRMeta? = null,
    @b_2(name = "resourceType")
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
