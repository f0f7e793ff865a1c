/*
 * Holds one detail line of a claim response item: a required sequenceLinkId, optional
 * adjudications and note numbers, and nested sub-detail entries, with Moshi generating its JSON
 * adapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Extension, modifierExtension, id and resourceType are forwarded to FHIRBackboneElement,
 * extension under the name fhirExtension.
 */
@JsonClass(generateAdapter = true)
open class FHIRClaimResponseItemDetail(
    @Json(name = "adjudication") open val adjudication: Array<FHIRClaimResponseItemAdjudication>? = null,
    @Json(name = "noteNumber") open val noteNumber: Array<Int>? = null,
    @Json(name = "sequenceLinkId") open val sequenceLinkId: Int,
    @Json(name = "subDetail") open val subDetail: Array<FHIRClaimResponseItemDetailSubDetail>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") `extension`: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") resourceType: String? = null,
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = `extension`, id = id, classResourceType = resourceType) {

}
