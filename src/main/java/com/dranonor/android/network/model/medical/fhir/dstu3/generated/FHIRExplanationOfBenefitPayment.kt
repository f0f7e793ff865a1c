/*
 * Holds the payment part of an explanation of benefit: adjustment and amount as FHIRMoney, a
 * reason and a type as codeable concepts, a date and an identifier. Every parameter is nullable
 * and defaults to null, and the last four are passed to FHIRBackboneElement rather than stored
 * here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate

/**
 * Makes Moshi use FHIRExplanationOfBenefitPaymentJsonAdapter for this class; that adapter looks up
 * this constructor by its parameter types in order.
 */
@JsonClass(generateAdapter = true)
open class FHIRExplanationOfBenefitPayment (
        @Json(name = "adjustment")
        val adjustment: FHIRMoney? = null,
        @Json(name = "adjustmentReason")
        val adjustmentReason: FHIRCodeableConcept? = null,
        @Json(name = "amount")
        val amount: FHIRMoney? = null,
        @Json(name = "date")
        val date: FHIRCBDate? = null,
        @Json(name = "identifier")
        val identifier: FHIRIdentifier? = null,
        @Json(name = "type")
        val type: FHIRCodeableConcept? = null,

        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "resourceType")
        classResourceType: String? = null
) : FHIRBackboneElement(
        modifierExtension = modifierExtension,
        classResourceType = classResourceType,
        fhirExtension	= fhirExtension,
        id = id
        )
