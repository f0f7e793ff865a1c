/*
 * Declares the ServiceDefinition resource as a Moshi model whose adapter is generated because of
 * the @JsonClass annotation. Its own fields are open properties that subclasses may override. The
 * last nine constructor parameters are not stored here; they are only forwarded to
 * FHIRDomainResource.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * status is the only parameter with a non-null type and no default, so Moshi's generated adapter
 * throws a JsonDataException when that key is missing or null, while every other key may be
 * omitted. The JSON keys description and extension map to fhirDescription and fhirExtension.
 * classResourceType defaults to "ServiceDefinition". The base parameters are passed on
 * positionally in their declared order, so reordering them would misalign FHIRDomainResource's
 * arguments.
 */
@JsonClass(generateAdapter = true)
open class FHIRServiceDefinition(
  @Json(name = "approvalDate")
  open val approvalDate: FHIRCBDate? = null,
  @Json(name = "contact")
  open val contact: Array<FHIRContactDetail>? = null,
  @Json(name = "contributor")
  open val contributor: Array<FHIRContributor>? = null,
  @Json(name = "copyright")
  open val copyright: String? = null,
  @Json(name = "dataRequirement")
  open val dataRequirement: Array<FHIRDataRequirement>? = null,
  @Json(name = "date")
  open val date: FHIRCBDateTime? = null,
  @Json(name = "effectivePeriod")
  open val effectivePeriod: FHIRPeriod? = null,
  @Json(name = "experimental")
  open val experimental: Boolean? = null,
  @Json(name = "description")
  open val fhirDescription: String? = null,
  @Json(name = "identifier")
  open val identifier: Array<FHIRIdentifier>? = null,
  @Json(name = "jurisdiction")
  open val jurisdiction: Array<FHIRCodeableConcept>? = null,
  @Json(name = "lastReviewDate")
  open val lastReviewDate: FHIRCBDate? = null,
  @Json(name = "name")
  open val name: String? = null,
  @Json(name = "operationDefinition")
  open val operationDefinition: FHIRCBReference? = null,
  @Json(name = "publisher")
  open val publisher: String? = null,
  @Json(name = "purpose")
  open val purpose: String? = null,
  @Json(name = "relatedArtifact")
  open val relatedArtifact: Array<FHIRRelatedArtifact>? = null,
  @Json(name = "status")
  open val status: FHIRPublicationStatus,
  @Json(name = "title")
  open val title: String? = null,
  @Json(name = "topic")
  open val topic: Array<FHIRCodeableConcept>? = null,
  @Json(name = "trigger")
  open val trigger: Array<FHIRTriggerDefinition>? = null,
  @Json(name = "url")
  open val url: String? = null,
  @Json(name = "usage")
  open val usage: String? = null,
  @Json(name = "useContext")
  open val useContext: Array<FHIRUsageContext>? = null,
  @Json(name = "version")
  open val version: String? = null,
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
  classResourceType: String? = "ServiceDefinition"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)
