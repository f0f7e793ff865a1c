/*
 * Holds one adjudication entry of a claim response item: a required category code plus an optional
 * amount, reason code and numeric value, with Moshi generating its JSON adapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only category lacks a default; the extension, id and resourceType arguments go straight to
 * FHIRBackboneElement, with extension handed over as fhirExtension.
 */
@JsonClass(generateAdapter = true)
open class FHIRClaimResponseItemAdjudication(
    @Json(name = "amount") open val amount: FHIRMoney? = null,
    @Json(name = "category") open val category: FHIRCodeableConcept,
    @Json(name = "reason") open val reason: FHIRCodeableConcept? = null,
    @Json(name = "value") open val value: Float? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") `extension`: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") resourceType: String? = null,
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = `extension`, id = id, classResourceType = resourceType) {

}
