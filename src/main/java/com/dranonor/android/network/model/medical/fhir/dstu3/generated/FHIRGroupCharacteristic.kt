/*
 * Moshi model for one characteristic of a Group. It holds a code, an exclude flag, an optional
 * period and several optional value fields. Element-level extension and id fields go to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * code and exclude lack defaults, so the generated adapter requires them. Each valueX field is a
 * separate nullable property; the shown code does not enforce that only one is set.
 */
@JsonClass(generateAdapter = true)
open class FHIRGroupCharacteristic(
    @Json(name = "code") val code: FHIRCodeableConcept,
    @Json(name = "exclude") val exclude: Boolean,
    @Json(name = "period") val period: FHIRPeriod? = null,
    @Json(name = "valueBoolean") val valueBoolean: Boolean? = null,
    @Json(name = "valueCodeableConcept") val valueCodeableConcept: FHIRCodeableConcept? = null,
    @Json(name = "valueQuantity") val valueQuantity: FHIRQuantity? = null,
    @Json(name = "valueRange") val valueRange: FHIRRange? = null,
    @Json(name = "modifierExtension") modifierExtension : Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension,
        fhirExtension,
        id,
        classResourceType)
