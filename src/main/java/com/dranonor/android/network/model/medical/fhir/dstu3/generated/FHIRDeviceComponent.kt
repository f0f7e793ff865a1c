package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/*
 * DO NOT EDIT - GENERATED CODE
 */

@JsonClass(generateAdapter = true)
open class FHIRDeviceComponent(
  @Json(name = "identifier")
  val identifier: FHIRIdentifier,
  @Json(name = "languageCode")
  val languageCode: FHIRCodeableConcept? = null,
  @Json(name = "lastSystemChange")
  val lastSystemChange: FHIRCBInstant? = null,
  @Json(name = "measurementPrinciple")
  val measurementPrinciple: FHIRMeasmntPrinciple? = null,
  @Json(name = "operationalStatus")
  val operationalStatus: Array<FHIRCodeableConcept>? = null,
  @Json(name = "parameterGroup")
  val parameterGroup: FHIRCodeableConcept? = null,
  @Json(name = "parent")
  val parent: FHIRCBReference? = null,
  @Json(name = "productionSpecification")
  val productionSpecification: Array<FHIRDeviceComponentProductionSpecification>? = null,
  @Json(name = "source")
  val source: FHIRCBReference? = null,
  @Json(name = "type")
  val type: FHIRCodeableConcept,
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
  classResourceType: String? = "DeviceComponent",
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
