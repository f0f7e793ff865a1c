package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * A person that is related to a patient.
 */
@JsonClass(generateAdapter = true)
public open class FHIRRelatedPerson(
    @Json(name = "active") public val active: Boolean? = null,
    @Json(name = "address") public val address: Array<FHIRAddress>? = null,
    @Json(name = "birthDate") public val birthDate: FHIRCBDate? = null,
    @Json(name = "gender") public val gender: FHIRAdministrativeGender? = null,
    @Json(name = "identifier") public val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "name") public val name: Array<FHIRHumanName>? = null,
    @Json(name = "patient") public val patient: FHIRCBReference,
    @Json(name = "period") public val period: FHIRPeriod? = null,
    @Json(name = "photo") public val photo: Array<FHIRAttachment>? = null,
    @Json(name = "relationship") public val relationship: FHIRCodeableConcept? = null,
    @Json(name = "telecom") public val telecom: Array<FHIRContactPoint>? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "RelatedPerson",
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)
