/*
 * Describes one vaccination protocol entry of an immunization record as an immutable Moshi-mapped
 * model. Its own properties hold the dose and series data, and the shared element fields pass
 * straight up to FHIRBackboneElement. Its adapter reads and writes it by the JSON keys given in
 * the annotations.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * doseStatus and targetDisease have no default, so every instance needs both. The other properties
 * default to null, and resourceType here also defaults to null rather than to a fixed type name.
 */
@JsonClass(generateAdapter = true)
open class FHIRImmunizationVaccinationProtocol(
    @Json(name = "authority") val authority: FHIRCBReference? = null,
    @Json(name = "doseSequence") val doseSequence: Int? = null,
    @Json(name = "doseStatus") val doseStatus: FHIRCodeableConcept,
    @Json(name = "doseStatusReason") val doseStatusReason: FHIRCodeableConcept? = null,
    @Json(name = "description") val fhirDescription: String? = null,
    @Json(name = "series") val series: String? = null,
    @Json(name = "seriesDoses") val seriesDoses: Int? = null,
    @Json(name = "targetDisease") val targetDisease: Array<FHIRCodeableConcept>,

    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null

) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
