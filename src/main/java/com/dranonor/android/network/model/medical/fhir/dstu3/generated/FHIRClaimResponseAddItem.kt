package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * All properties default to null. noteNumber and sequenceLinkId allow null entries inside the
 * array, so code reading them has to handle a null element as well as a null array. The last four
 * parameters are handed to FHIRBackboneElement, and classResourceType has no default value here.
 */
@c_2(generateAdapter = true)
open class FHIRClaimResponseAddItem(

        @b_2(name = "adjudication")
        val adjudication : Array<FHIRClaimResponseItemAdjudication>? = null,
        @b_2(name = "category")
        val category : FHIRCodeableConcept? = null,
        @b_2(name = "detail")
        val detail : Array<FHIRClaimResponseAddItemDetail>? = null,
        @b_2(name = "fee")
        val fee : FHIRMoney? = null,
        @b_2(name = "modifier")
        val modifier : Array<FHIRCodeableConcept>? = null,
        @b_2(name = "noteNumber")
        val noteNumber : Array<Int?>? = null,
        @b_2(name = "revenue")
        val revenue : FHIRCodeableConcept? = null,
        @b_2(name = "sequenceLinkId")
        val sequenceLinkId : Array<Int?>? = null,
        @b_2(name = "service")
        val service : FHIRCodeableConcept? = null,
        @b_2(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @b_2(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @b_2(name = "id")
        id: String? = null,
        @b_2(name = "resourceType")
        classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
