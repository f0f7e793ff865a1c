/*
 * Declares a Moshi-serializable population entry with an optional code, count, identifier and
 * patients reference, and passes the extension, id and resourceType values up to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so an empty JSON object yields an instance with all fields
 * null.
 */
@JsonClass(generateAdapter = true)
class FHIRMeasureReportGroupPopulation(
    @Json(name = "code") val code: FHIRCodeableConcept? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "identifier") val identifier: FHIRIdentifier? = null,
    @Json(name = "patients") val patients: FHIRCBReference? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") resourceType: String? = null) : FHIRBackboneElement(modifierExtension, fhirExtension, id, resourceType)
