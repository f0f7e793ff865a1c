/*
 * Holds limits on carrying out a task: an optional period, recipient references and repetition
 * count, with base fields passed up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field is required, so an empty JSON object yields an instance with every property null.
 * repetitions is not range-checked here.
 */
@JsonClass(generateAdapter = true)
class FHIRTaskRestriction(
    @Json(name = "period") val period: FHIRPeriod? = null, // format: Period
    @Json(name = "recipient") val recipient: Array<FHIRCBReference>? = null,
    @Json(name = "repetitions") val repetitions: Int? = null,
    // Base
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {
}
