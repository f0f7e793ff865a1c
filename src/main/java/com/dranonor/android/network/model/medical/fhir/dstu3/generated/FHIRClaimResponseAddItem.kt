/*
 * Holds one added item of a claim response, reached through FHIRClaimResponse.addItem, and it
 * carries its own detail lines as FHIRClaimResponseAddItemDetail.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * noteNumber and sequenceLinkId are arrays of boxed Int. Unlike FHIRClaimResponse, this class
 * defaults classResourceType to null, and only the four element-level parameters go to
 * FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
open class FHIRClaimResponseAddItem(

        @Json(name = "adjudication")
        val adjudication : Array<FHIRClaimResponseItemAdjudication>? = null,
        @Json(name = "category")
        val category : FHIRCodeableConcept? = null,
        @Json(name = "detail")
        val detail : Array<FHIRClaimResponseAddItemDetail>? = null,
        @Json(name = "fee")
        val fee : FHIRMoney? = null,
        @Json(name = "modifier")
        val modifier : Array<FHIRCodeableConcept>? = null,
        @Json(name = "noteNumber")
        val noteNumber : Array<Int>? = null,
        @Json(name = "revenue")
        val revenue : FHIRCodeableConcept? = null,
        @Json(name = "sequenceLinkId")
        val sequenceLinkId : Array<Int>? = null,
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

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
