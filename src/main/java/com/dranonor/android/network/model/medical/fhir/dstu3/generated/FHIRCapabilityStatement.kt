package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * The capabilities of a FHIR Server for a particular version of FHIR that may be
 * used as a statement of actual server functionality or a statement of required or desired server implementation.
 */
@JsonClass(generateAdapter = true)
open class FHIRCapabilityStatement(
  @Json(name = "acceptUnknown") val acceptUnknown: FHIRUnknownContentCode,
  @Json(name = "contact") val contact: kotlin.Array<FHIRContactDetail>? = null,
  @Json(name = "copyright") val copyright: kotlin.String? = null,
  @Json(name = "date") val date: FHIRCBDateTime,
  @Json(name = "document") val document: kotlin.Array<FHIRCapabilityStatementDocument>? = null,
  @Json(name = "experimental") val experimental: kotlin.Boolean? = null,
  @Json(name = "description") val fhirDescription: kotlin.String? = null,
  @Json(name = "fhirVersion") val fhirVersion: kotlin.String,
  @Json(name = "format") val format: kotlin.Array<kotlin.String>,
  @Json(name = "implementation") val implementation: FHIRCapabilityStatementImplementation? = null,
  @Json(name = "implementationGuide") val implementationGuide: kotlin.Array<kotlin.String>? = null,
  @Json(name = "instantiates") val instantiates: kotlin.Array<kotlin.String>? = null,
  @Json(name = "jurisdiction") val jurisdiction: kotlin.Array<FHIRCodeableConcept>? = null,
  @Json(name = "kind") val kind: FHIRCapabilityStatementKind,
  @Json(name = "messaging") val messaging: kotlin.Array<FHIRCapabilityStatementMessaging>? = null,
  @Json(name = "name") val name: kotlin.String? = null,
  @Json(name = "patchFormat") val patchFormat: kotlin.Array<kotlin.String>? = null,
  @Json(name = "profile") val profile: kotlin.Array<FHIRCBReference>? = null,
  @Json(name = "publisher") val publisher: kotlin.String? = null,
  @Json(name = "purpose") val purpose: kotlin.String? = null,
  @Json(name = "rest") val rest: kotlin.Array<FHIRCapabilityStatementRest>? = null,
  @Json(name = "software") val software: FHIRCapabilityStatementSoftware? = null,
  @Json(name = "status") val status: FHIRPublicationStatus,
  @Json(name = "title") val title: kotlin.String? = null,
  @Json(name = "url") val url: kotlin.String? = null,
  @Json(name = "useContext") val useContext: kotlin.Array<FHIRUsageContext>? = null,
  @Json(name = "version") val version: kotlin.String? = null,
  @Json(name = "contained") contained: kotlin.Array<FHIRCBResource>? = null,
  @Json(name = "extension") fhirExtension: kotlin.Array<FHIRExtension>? = null,
  @Json(name = "modifierExtension") modifierExtension: kotlin.Array<FHIRExtension>? = null,
  @Json(name = "text") text: FHIRNarrative? = null,
  @Json(name = "id") id: kotlin.String? = null,
  @Json(name = "implicitRules") implicitRules: kotlin.String? = null,
  @Json(name = "language") language: kotlin.String? = null,
  @Json(name = "meta") meta: FHIRMeta? = null,
  @Json(name = "resourceType") classResourceType: kotlin.String? = "CapabilityStatement"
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
