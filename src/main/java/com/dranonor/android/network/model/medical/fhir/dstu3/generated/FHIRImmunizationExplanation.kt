/*
 * Holds the coded reasons an immunization was given and the coded reasons it was not, as two
 * optional lists, and passes the remaining element fields to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All six parameters default to null. The matching adapter reads and writes only five of them, so
 * resourceType always keeps its default when read from JSON.
 */
@JsonClass(generateAdapter = true)
class FHIRImmunizationExplanation(
    @Json(name = "reason") val reason: Array<FHIRCodeableConcept>? = null,
    @Json(name = "reasonNotGiven") val reasonNotGiven: Array<FHIRCodeableConcept>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
