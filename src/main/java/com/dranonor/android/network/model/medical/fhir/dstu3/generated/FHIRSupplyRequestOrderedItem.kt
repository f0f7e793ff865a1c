/*
 * Declares the ordered item of a supply request as a Moshi-serialised class: an optional coded
 * concept or reference, a required quantity, and backbone element fields forwarded to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * quantity is the only non-null parameter without a default, so the generated adapter requires it
 * in the JSON.
 */
@JsonClass(generateAdapter = true)
open class FHIRSupplyRequestOrderedItem constructor(
        @Json(name = "itemCodeableConcept") val itemCodeableConcept: FHIRCodeableConcept? = null,
        @Json(name = "itemReference") val itemReference: FHIRCBReference? = null,
        @Json(name = "quantity") val quantity: FHIRQuantity,
        @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id") id: String? = null,
        @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
