/*
 * Describes one administration step of an enteral formula: a quantity, a rate held as both a
 * quantity field and a ratio field, and a timing schedule. The backbone element fields pass
 * straight to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this class through FHIRNutritionOrderEnteralFormulaAdministrationJsonAdapter,
 * which relies on this parameter order.
 */
@JsonClass(generateAdapter = true)
open class FHIRNutritionOrderEnteralFormulaAdministration(
    @Json(name = "quantity") open val quantity:  FHIRQuantity? = null,
    @Json(name = "rateQuantity") open val rateQuantity:  FHIRQuantity? = null,
    @Json(name = "rateRatio") open val rateRatio:  FHIRRatio? = null,
    @Json(name = "schedule") open val schedule:  FHIRTiming? = null,
    // BackboneElement
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    // Element
    @Json(name =  "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
