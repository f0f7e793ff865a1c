/*
 * Describes a FHIR PractitionerRole resource for Moshi. The role's own fields are stored as
 * properties here, while the shared resource fields (contained, extensions, text, id,
 * implicitRules, language, meta) are only constructor parameters passed on to FHIRDomainResource.
 * Every parameter has a default, so any subset of JSON keys can build an instance.
 * classResourceType defaults to "PractitionerRole", and the "resourceType" key can override it.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

@JsonClass(generateAdapter = true)
open class FHIRPractitionerRole(
    @Json(name = "active")
    val active: Boolean? = null,
    @Json(name = "availabilityExceptions")
    val availabilityExceptions: String? = null,
    @Json(name = "availableTime")
    val availableTime: Array<FHIRPractitionerRoleAvailableTime>? = null,
    @Json(name = "code")
    val code: Array<FHIRCodeableConcept>? = null,
    @Json(name = "endpoint")
    val endpoint: Array<FHIRCBReference>? = null,
    @Json(name = "healthcareService")
    val healthcareService: Array<FHIRCBReference>? = null,
    @Json(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "location")
    val location: Array<FHIRCBReference>? = null,
    @Json(name = "notAvailable")
    val notAvailable: Array<FHIRPractitionerRoleNotAvailable>? = null,
    @Json(name = "organization")
    val organization: FHIRCBReference? = null,
    @Json(name = "period")
    val period: FHIRPeriod? = null,
    @Json(name = "practitioner")
    val practitioner: FHIRCBReference? = null,
    @Json(name = "specialty")
    val specialty: Array<FHIRCodeableConcept>? = null,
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
    classResourceType: String? = "PractitionerRole",
) : FHIRDomainResource(
    contained = contained,
    fhirExtension = fhirExtension,
    modifierExtension = modifierExtension,
    text = text,
    id = id,
    implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType,
)
