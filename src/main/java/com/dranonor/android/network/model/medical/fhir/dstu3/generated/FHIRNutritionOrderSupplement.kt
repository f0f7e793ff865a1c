/*
 * Holds a supplement entry of a nutrition order as read from JSON: five nullable fields of its own
 * plus four values passed straight to the FHIRBackboneElement superclass. Every parameter defaults
 * to null. @JsonClass asks Moshi's code generator for the adapter that reads and writes this
 * class.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRNutritionOrderSupplement(

    @Json(name = "instruction") val instruction: String? = null,

    @Json(name = "productName") val productName: String? = null,

    @Json(name = "quantity") val quantity: FHIRQuantity? = null,

    @Json(name = "schedule") val schedule: Array<FHIRTiming>? = null,

    @Json(name = "type") val type: FHIRCodeableConcept? = null,

    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id") id: String? = null,

    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension,
    fhirExtension,
    id,
    classResourceType
)
