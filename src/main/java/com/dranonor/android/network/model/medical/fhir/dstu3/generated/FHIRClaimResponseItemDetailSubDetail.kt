/*
 * Holds one sub-detail line nested in a claim response detail: a required sequenceLinkId plus
 * optional adjudications and note numbers, with Moshi generating its JSON adapter. The extension,
 * id and resourceType arguments pass through to FHIRBackboneElement, extension as fhirExtension.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRClaimResponseItemDetailSubDetail(
    @Json(name = "adjudication") open val adjudication: Array<FHIRClaimResponseItemAdjudication>? = null,
    @Json(name = "noteNumber") open val noteNumber: Array<Int>? = null,
    @Json(name = "sequenceLinkId") open val sequenceLinkId: Int,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") `extension`: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") resourceType: String? = null,
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = `extension`, id = id, classResourceType = resourceType) {

}
