/*
 * Models a FHIR Substance resource, and Moshi generates its JSON adapter from the JsonClass
 * annotation. Only code is required, and the substance-specific properties default to null. The
 * remaining parameters are not stored here but passed up to FHIRDomainResource, with resourceType
 * defaulting to Substance so a newly built object carries its type name. The JSON key description
 * maps to fhirDescription.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because most parameters have defaults, a generated adapter can fill absent JSON keys through the
 * defaults constructor, as the subscription adapter does.
 */
@JsonClass(generateAdapter = true)
public class FHIRSubstance(
  @Json(name = "category")
  public val category: Array<FHIRCodeableConcept>? = null,
  @Json(name = "code")
  public val code: FHIRCodeableConcept,
  @Json(name = "description")
  public val fhirDescription: String? = null,
  @Json(name = "identifier")
  public val identifier: Array<FHIRIdentifier>? = null,
  @Json(name = "ingredient")
  public val ingredient: Array<FHIRSubstanceIngredient>? = null,
  @Json(name = "instance")
  public val instance: Array<FHIRSubstanceInstance>? = null,
  @Json(name = "status")
  public val status: FHIRFHIRSubstanceStatus? = null,
  @Json(name = "contained")
  contained: Array<FHIRCBResource>? = null,
  @Json(name = "extension")
  `fhirExtension`: Array<FHIRExtension>? = null,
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
  classResourceType: String? = "Substance",
) : FHIRDomainResource(contained, `fhirExtension`, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)
