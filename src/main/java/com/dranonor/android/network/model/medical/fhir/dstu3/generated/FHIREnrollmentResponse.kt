/*
 * Models the EnrollmentResponse resource as a Kotlin class whose constructor parameters each carry
 * the JSON name Moshi maps them to. Its own nine properties are held here as read-only values. The
 * eight shared resource fields and the resource type are passed on to FHIRDomainResource.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * generateAdapter = true asks Moshi's code generator to produce a JSON adapter for this class.
 * Every parameter defaults to null except classResourceType, which becomes "EnrollmentResponse"
 * when omitted; an explicit null still overrides that default.
 */
@JsonClass(generateAdapter = true)
open class FHIREnrollmentResponse(@Json(name = "created") val created: FHIRCBDateTime? =
    null,
    @Json(name = "disposition") val disposition: String? = null,
    @Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "organization") val organization: FHIRCBReference? = null,
    @Json(name = "outcome") val outcome: FHIRCodeableConcept? = null,
    @Json(name = "request") val request: FHIRCBReference? = null,
    @Json(name = "requestOrganization") val requestOrganization: FHIRCBReference? = null,
    @Json(name = "requestProvider") val requestProvider: FHIRCBReference? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "EnrollmentResponse") :
    FHIRDomainResource(contained = contained, fhirExtension = fhirExtension,
    modifierExtension = modifierExtension, text = text, id = id, implicitRules = implicitRules,
    language = language, meta = meta, classResourceType = classResourceType)
