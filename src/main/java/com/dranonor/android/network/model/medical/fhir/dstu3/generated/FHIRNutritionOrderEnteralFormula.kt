/*
 * Holds one enteral formula entry as nullable Moshi-mapped properties. These run from base formula
 * and additive through caloric density, volume cap and route to a list of administration steps.
 * The extension, modifier extension, id and resourceType arguments go unchanged to
 * FHIRBackboneElement. Every parameter defaults to null, so any key may be missing.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi loads FHIRNutritionOrderEnteralFormulaJsonAdapter for this
 * class, and that adapter calls the constructor positionally.
 */
@JsonClass(generateAdapter = true)
open class FHIRNutritionOrderEnteralFormula(
    @Json(name = "additiveProductName") open val additiveProductName:  String? = null,
    @Json(name = "additiveType") open val additiveType:  FHIRCodeableConcept? = null,
    @Json(name = "administration") open val administration:  Array<FHIRNutritionOrderEnteralFormulaAdministration>? = null,
    @Json(name = "administrationInstruction") open val administrationInstruction:  String? = null,
    @Json(name = "baseFormulaProductName") open val baseFormulaProductName:  String? = null,
    @Json(name = "baseFormulaType") open val baseFormulaType:  FHIRCodeableConcept? = null,
    @Json(name = "caloricDensity") open val caloricDensity:  FHIRQuantity? = null,
    @Json(name = "maxVolumeToDeliver") open val maxVolumeToDeliver:  FHIRQuantity? = null,
    @Json(name = "routeofAdministration") open val routeofAdministration:  FHIRCodeableConcept? = null,
    // BackboneElement
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    // Element
    @Json(name =  "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
