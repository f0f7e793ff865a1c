package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/*
 * DO NOT EDIT - GENERATED CODE
 */

@JsonClass(generateAdapter = true)
open class FHIRDevice(
  @Json(name = "contact")
  val contact: Array<FHIRContactPoint>? = null,
  @Json(name = "expirationDate")
  val expirationDate: FHIRCBDateTime? = null,
  @Json(name = "identifier")
  val identifier: Array<FHIRIdentifier>? = null,
  @Json(name = "location")
  val location: FHIRCBReference? = null,
  @Json(name = "lotNumber")
  val lotNumber: String? = null,
  @Json(name = "manufactureDate")
  val manufactureDate: FHIRCBDateTime? = null,
  @Json(name = "manufacturer")
  val manufacturer: String? = null,
  @Json(name = "model")
  val model: String? = null,
  @Json(name = "note")
  val note: Array<FHIRAnnotation>? = null,
  @Json(name = "owner")
  val owner: FHIRCBReference? = null,
  @Json(name = "patient")
  val patient: FHIRCBReference? = null,
  @Json(name = "safety")
  val safety: Array<FHIRCodeableConcept>? = null,
  @Json(name = "status")
  val status: FHIRFHIRDeviceStatus? = null,
  @Json(name = "type")
  val type: FHIRCodeableConcept? = null,
  @Json(name = "udi")
  val udi: FHIRDeviceUdi? = null,
  @Json(name = "url")
  val url: String? = null,
  @Json(name = "version")
  val version: String? = null,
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
  classResourceType: String? = "Device",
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
