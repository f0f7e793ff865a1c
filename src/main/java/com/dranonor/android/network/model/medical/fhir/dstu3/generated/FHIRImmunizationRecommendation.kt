/*
 * Models a DSTU3 immunization recommendation resource: optional identifiers, a required patient
 * reference and a required array of recommendation entries. The common domain-resource arguments
 * are passed unchanged to FHIRDomainResource.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * patient and recommendation have no default, so every construction must supply both.
 * classResourceType becomes "ImmunizationRecommendation" only when that argument is omitted; an
 * explicit null is kept as null.
 */
@JsonClass(generateAdapter = true)
open class FHIRImmunizationRecommendation(
  @Json(name = "identifier")
  open val identifier: Array<FHIRIdentifier>? = null,
  @Json(name = "patient")
  open val patient: FHIRCBReference,
  @Json(name = "recommendation")
  open val recommendation: Array<FHIRImmunizationRecommendationRecommendation>,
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
  classResourceType: String? = "ImmunizationRecommendation",
) :
  FHIRDomainResource(
    contained,
    fhirExtension,
    modifierExtension,
    text,
    id,
    implicitRules,
    language,
    meta,
    classResourceType,
  )
