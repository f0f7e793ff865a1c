/*
 * Describes a FHIR DSTU3 MessageDefinition resource as an immutable Moshi model that is read from
 * and written back to JSON. Each constructor parameter is bound to its JSON key by @Json, so a
 * Kotlin name can differ from its wire name, as with description to fhirDescription and extension
 * to fhirExtension. The resource's own fields are stored as properties here, while the shared
 * resource fields are only passed through to FHIRDomainResource. Nested entries arrive as arrays
 * of FHIRMessageDefinitionAllowedResponse and FHIRMessageDefinitionFocus objects.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter for this class. date, event and status have no default, so JSON
 * lacking any of them cannot be decoded. Every other field falls back to null when absent, and
 * that includes the arrays, so a missing list is null rather than empty. resourceType alone
 * defaults to "MessageDefinition".
 */
@JsonClass(generateAdapter = true)
open class FHIRMessageDefinition(
    @Json(name = "allowedResponse") val allowedResponse: Array<FHIRMessageDefinitionAllowedResponse>? = null,
    @Json(name = "base") val base: FHIRCBReference? = null,
    @Json(name = "category") val category: FHIRMessageSignificanceCategory? = null,
    @Json(name = "contact") val contact: Array<FHIRContactDetail>? = null,
    @Json(name = "copyright") val copyright: String? = null,
    @Json(name = "date") val date: FHIRCBDateTime,
    @Json(name = "event") val event: FHIRCoding,
    @Json(name = "experimental") val experimental: Boolean? = null,
    @Json(name = "description") val fhirDescription: String? = null,
    @Json(name = "focus") val focus: Array<FHIRMessageDefinitionFocus>? = null,
    @Json(name = "identifier") val identifier: FHIRIdentifier? = null,
    @Json(name = "jurisdiction") val jurisdiction: Array<FHIRCodeableConcept>? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "parent") val parent: Array<FHIRCBReference>? = null,
    @Json(name = "publisher") val publisher: String? = null,
    @Json(name = "purpose") val purpose: String? = null,
    @Json(name = "replaces") val replaces: Array<FHIRCBReference>? = null,
    @Json(name = "responseRequired") val responseRequired: Boolean? = null,
    @Json(name = "status") val status: FHIRPublicationStatus,
    @Json(name = "title") val title: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "useContext") val useContext: Array<FHIRUsageContext>? = null,
    @Json(name = "version") val version: String? = null,
    // BackboneElement and DomainResource
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "MessageDefinition"
) : FHIRDomainResource(
    // BackboneElement and DomainResource
    contained,
    fhirExtension,
    modifierExtension,
    text,
    id,
    implicitRules,
    language,
    meta,
    classResourceType
)
