/*
 * Models a StructureDefinition resource for JSON mapping. Its own fields are read-only properties,
 * while the last nine constructor parameters are passed straight to FHIRDomainResource in that
 * class's parameter order. Moshi maps each parameter by its @Json name, so the JSON keys
 * "abstract", "description", "extension" and "resourceType" reach isAbstract, fhirDescription,
 * fhirExtension and classResourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * isAbstract, kind, name, status, type and url are non-null and have no default, so every
 * construction must supply all six. The other parameters default to null, except
 * classResourceType, which defaults to "StructureDefinition" so that an instance built without it
 * still reports that resource type.
 */
@JsonClass(generateAdapter = true)
open class FHIRStructureDefinition(
  @Json(name = "abstract") val isAbstract: Boolean,
  @Json(name = "baseDefinition") val baseDefinition: String? = null,
  @Json(name = "contact") val contact: Array<FHIRContactDetail>? = null,
  @Json(name = "context") val context: Array<String>? = null,
  @Json(name = "contextInvariant") val contextInvariant: Array<String>? = null,
  @Json(name = "contextType") val contextType: FHIRExtensionContext? = null,
  @Json(name = "copyright") val copyright: String? = null,
  @Json(name = "date") val date: FHIRCBDateTime? = null,
  @Json(name = "derivation") val derivation: FHIRTypeDerivationRule? = null,
  @Json(name = "differential") val differential: FHIRStructureDefinitionDifferential? = null,
  @Json(name = "experimental") val experimental: Boolean? = null,
  @Json(name = "description") val fhirDescription: String? = null,
  @Json(name = "fhirVersion") val fhirVersion: String? = null,
  @Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
  @Json(name = "jurisdiction") val jurisdiction: Array<FHIRCodeableConcept>? = null,
  @Json(name = "keyword") val keyword: Array<FHIRCoding>? = null,
  @Json(name = "kind") val kind: FHIRStructureDefinitionKind,
  @Json(name = "mapping") val mapping: Array<FHIRStructureDefinitionMapping>? = null,
  @Json(name = "name") val name: String,
  @Json(name = "publisher") val publisher: String? = null,
  @Json(name = "purpose") val purpose: String? = null,
  @Json(name = "snapshot") val snapshot: FHIRStructureDefinitionSnapshot? = null,
  @Json(name = "status") val status: FHIRPublicationStatus,
  @Json(name = "title") val title: String? = null,
  @Json(name = "type") val type: String,
  @Json(name = "url") val url: String,
  @Json(name = "useContext") val useContext: Array<FHIRUsageContext>? = null,
  @Json(name = "version") val version: String? = null,
  @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "text") text: FHIRNarrative? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "implicitRules") implicitRules: String? = null,
  @Json(name = "language") language: String? = null,
  @Json(name = "meta") meta: FHIRMeta? = null,
  @Json(name = "resourceType") classResourceType: String? = "StructureDefinition",
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)
