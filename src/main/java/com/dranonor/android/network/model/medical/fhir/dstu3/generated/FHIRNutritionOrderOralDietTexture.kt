/*
 * Models an oral diet texture entry as a JSON object holding a food type and a modifier, both
 * coded concepts, plus backbone-element fields.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only foodType and modifier are kept here; the rest pass to FHIRBackboneElement, and since every
 * default is null, an empty object yields an all-null instance.
 */
@JsonClass(generateAdapter = true)
public open class FHIRNutritionOrderOralDietTexture(
  @Json(name = "foodType")
  public val foodType: FHIRCodeableConcept? = null,
  @Json(name = "modifier")
  public val modifier: FHIRCodeableConcept? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension,
    fhirExtension,
    id,
    classResourceType,)
