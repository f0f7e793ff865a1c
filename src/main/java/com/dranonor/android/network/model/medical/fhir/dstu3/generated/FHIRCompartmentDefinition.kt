/*
 * Models a FHIR compartment definition resource for Moshi. Fifteen values are its own open
 * properties. The last nine constructor parameters are not stored here but passed unchanged to
 * FHIRDomainResource.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Five parameters have no default and must always be supplied: code, name, search, status and url.
 * The others default to null, except classResourceType, which defaults to "CompartmentDefinition";
 * passing null explicitly overrides that default. The JSON key description maps to fhirDescription
 * and extension maps to fhirExtension, so the Kotlin names do not always match the JSON.
 */
@JsonClass(generateAdapter = true)
open class FHIRCompartmentDefinition(
  @Json(name = "code")
  open val code: FHIRCompartmentType,
  @Json(name = "contact")
  open val contact: Array<FHIRContactDetail>? = null,
  @Json(name = "date")
  open val date: FHIRCBDateTime? = null,
  @Json(name = "experimental")
  open val experimental: Boolean? = null,
  @Json(name = "description")
  open val fhirDescription: String? = null,
  @Json(name = "jurisdiction")
  open val jurisdiction: Array<FHIRCodeableConcept>? = null,
  @Json(name = "name")
  open val name: String,
  @Json(name = "publisher")
  open val publisher: String? = null,
  @Json(name = "purpose")
  open val purpose: String? = null,
  @Json(name = "resource")
  open val resource: Array<FHIRCompartmentDefinitionResource>? = null,
  @Json(name = "search")
  open val search: Boolean,
  @Json(name = "status")
  open val status: FHIRPublicationStatus,
  @Json(name = "title")
  open val title: String? = null,
  @Json(name = "url")
  open val url: String,
  @Json(name = "useContext")
  open val useContext: Array<FHIRUsageContext>? = null,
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
  classResourceType: String? = "CompartmentDefinition"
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
