/*
 * Holds one adjudication entry of an explanation of benefit item, read and written by a
 * Moshi-generated adapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * category is the only property without a null default, so JSON that lacks it or sets it to null
 * fails to parse. The extension arrays, id and resourceType pass through to FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
open class FHIRExplanationOfBenefitItemAdjudication(

    @Json(name = "amount")
    open val amount: FHIRMoney? = null,

    @Json(name = "category")
    open val category: FHIRCodeableConcept,

    @Json(name = "reason")
    open val reason: FHIRCodeableConcept? = null,

    @Json(name = "value")
    open val value: kotlin.Float? = null,

    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id")
    id: kotlin.String? = null,

    @Json(name = "resourceType")
    classResourceType: kotlin.String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
