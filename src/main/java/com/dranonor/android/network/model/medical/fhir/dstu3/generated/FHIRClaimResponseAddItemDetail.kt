/*
 * Holds one detail line of an added item, reached through FHIRClaimResponseAddItem.detail. It has
 * the same fields as that item except detail and sequenceLinkId, so the nesting stops here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * adjudication uses FHIRClaimResponseItemAdjudication, the same element type as the parent item.
 * Every parameter defaults to null, including classResourceType, and the last four go to
 * FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
open class FHIRClaimResponseAddItemDetail(

        @Json(name = "adjudication")
        val adjudication : Array<FHIRClaimResponseItemAdjudication>? = null,
        @Json(name = "category")
        val category : FHIRCodeableConcept? = null,
        @Json(name = "fee")
        val fee : FHIRMoney? = null,
        @Json(name = "modifier")
        val modifier : Array<FHIRCodeableConcept>? = null,
        @Json(name = "noteNumber")
        val noteNumber : Array<Int>? = null,
        @Json(name = "revenue")
        val revenue : FHIRCodeableConcept? = null,
        @Json(name = "service")
        val service : FHIRCodeableConcept? = null,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "resourceType")
        classResourceType: String? = null

): FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
