/*
 * Holds the dispense details of a vision prescription (lens powers, axis, prism, base, curve,
 * size, brand, colour, wear duration and notes) as a Moshi-readable model. Each property is
 * nullable and defaults to null, so any subset of JSON keys can build an instance.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the fifteen vision properties are declared here; the last four constructor parameters go
 * straight to FHIRBackboneElement, and the JSON key "extension" fills the parameter fhirExtension.
 */
@JsonClass(generateAdapter = true)
open class FHIRVisionPrescriptionDispense(
    @Json(name = "add")
    open val add: kotlin.Float? = null,
    @Json(name = "axis")
    open val axis: kotlin.Int? = null,
    @Json(name = "backCurve")
    open val backCurve: kotlin.Float? = null,
    @Json(name = "base")
    open val base: FHIRVisionBase? = null,
    @Json(name = "brand")
    open val brand: kotlin.String? = null,
    @Json(name = "color")
    open val color: kotlin.String? = null,
    @Json(name = "cylinder")
    open val cylinder: kotlin.Float? = null,
    @Json(name = "diameter")
    open val diameter: kotlin.Float? = null,
    @Json(name = "duration")
    open val duration: FHIRQuantity? = null,
    @Json(name = "eye")
    open val eye: FHIRVisionEyes? = null,
    @Json(name = "note")
    open val note: Array<FHIRAnnotation>? = null,
    @Json(name = "power")
    open val power: kotlin.Float? = null,
    @Json(name = "prism")
    open val prism: kotlin.Float? = null,
    @Json(name = "product")
    open val product: FHIRCodeableConcept? = null,
    @Json(name = "sphere")
    open val sphere: kotlin.Float? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: kotlin.String? = null,
    @Json(name = "resourceType")
    classResourceType: kotlin.String? = null,
    ) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
