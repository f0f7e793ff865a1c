/*
 * Models a FHIR Organization resource whose JSON mapping is generated by Moshi. The ten
 * organization properties are kept here as read-only fields, and the nine resource-level values go
 * to FHIRDomainResource through its constructor. Every parameter defaults to null except
 * classResourceType, which defaults to "Organization". An object built without that argument
 * therefore still names its resource type.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * A generated adapter's defaults constructor falls back to these Kotlin defaults for keys absent
 * from the JSON, while an explicit JSON null clears the bit and overrides them, as the adapters
 * above do with their masks.
 */
@JsonClass(generateAdapter = true)
open class FHIROrganization(
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "address") val address: Array<FHIRAddress>? = null,
    @Json(name = "alias") val alias: Array<String>? = null,
    @Json(name = "contact") val contact: Array<FHIROrganizationContact>? = null,
    @Json(name = "endpoint") val endpoint: Array<FHIRCBReference>? = null,
    @Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "partOf") val partOf: FHIRCBReference? = null,
    @Json(name = "telecom") val telecom: Array<FHIRContactPoint>? = null,
    @Json(name = "type") val type: Array<FHIRCodeableConcept>? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "Organization"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)
