/*
 * Models an oral diet nutrient entry as a JSON object holding a quantity amount, a coded modifier
 * and the backbone-element fields.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only amount and modifier are stored here; the other four parameters pass straight to
 * FHIRBackboneElement, and every default is null.
 */
@JsonClass(generateAdapter = true)
public open class FHIRNutritionOrderOralDietNutrient(
  @Json(name = "amount")
  public val amount: FHIRQuantity? = null,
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
