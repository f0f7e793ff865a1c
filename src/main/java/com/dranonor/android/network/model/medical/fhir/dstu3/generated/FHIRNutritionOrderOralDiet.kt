package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Diet given orally in contrast to enteral (tube) feeding.
 * Single FHIR BackboneElement
 */
@JsonClass(generateAdapter = true)
open class FHIRNutritionOrderOralDiet(
  /**
   * The required consistency of fluids and liquids provided to the
   * patient.
   */
  @Json(name = "fluidConsistencyType")
  val fluidConsistencyType: Array<FHIRCodeableConcept>? = null,
  /**
   * Free text or additional instructions or information pertaining to
   * the oral diet.
   */
  @Json(name = "instruction") val instruction: String? = null,
  /**
   * Class that defines the components of the diet in terms of the
   * food type and amount required.
   */
  @Json(name = "nutrient") val nutrient: Array<FHIRNutritionOrderOralDietNutrient>? = null,
  /**
   * The time period and frequency at which the diet should be given.
   */
  @Json(name = "schedule") val schedule: Array<FHIRTiming>? = null,
  /**
   * Class that describes any texture modifications required for the
   * patient to safely consume various types of solid food.
   */
  @Json(name = "texture") val texture: Array<FHIRNutritionOrderOralDietTexture>? = null,
  /**
   * The kind of diet or dietary fiber required.
   */
  @Json(name = "type") val type: Array<FHIRCodeableConcept>? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
