package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import fhir.FHIRCBDateTime
import fhir.FHIRCBResource
import mk.b_2
import mk.c_2

/**
 * Every property is optional, so a payload missing any key still deserializes and leaves it null.
 * The parameters without val are handed to FHIRDomainResource, and classResourceType defaults to
 * "ClaimResponse" when the key is absent. An explicit null in the JSON overrides that default.
 * Array properties stay null rather than empty when absent, so callers must check for null before
 * iterating.
 */
@c_2(generateAdapter = true)
open class FHIRClaimResponse(

	@b_2(name = "addItem")
	val addItem : Array<FHIRClaimResponseAddItem>? = null,
	@b_2(name = "communicationRequest")
	val communicationRequest : Array<FHIRCBReference>? = null,
	@b_2(name = "created")
	val created : FHIRCBDateTime? = null,
	@b_2(name = "disposition")
	val disposition : String? = null,
	@b_2(name = "error")
	val error : Array<FHIRClaimResponseError>? = null,
	@b_2(name = "form")
	val form : FHIRCodeableConcept? = null,
	@b_2(name = "identifier")
	val identifier : Array<FHIRIdentifier>? = null,
	@b_2(name = "insurance")
	val insurance : Array<FHIRClaimResponseInsurance>? = null,
	@b_2(name = "insurer")
	val insurer : FHIRCBReference? = null,
	@b_2(name = "item")
	val item : Array<FHIRClaimResponseItem>? = null,
	@b_2(name = "outcome")
	val outcome : FHIRCodeableConcept? = null,
	@b_2(name = "patient")
	val patient : FHIRCBReference? = null,
	@b_2(name = "payeeType")
	val payeeType : FHIRCodeableConcept? = null,
	@b_2(name = "payment")
	val payment : FHIRClaimResponsePayment? = null,
	@b_2(name = "processNote")
	val processNote : Array<FHIRClaimResponseProcessNote>? = null,
	@b_2(name = "request")
	val request : FHIRCBReference? = null,
	@b_2(name = "requestOrganization")
	val requestOrganization : FHIRCBReference? = null,
	@b_2(name = "requestProvider")
	val requestProvider : FHIRCBReference? = null,
	@b_2(name = "reserved")
	val reserved : FHIRCoding? = null,
	@b_2(name = "status")
	val status : String? = null,
	@b_2(name = "totalBenefit")
	val totalBenefit : FHIRMoney? = null,
	@b_2(name = "totalCost")
	val totalCost : FHIRMoney? = null,
	@b_2(name = "unallocDeductable")
	val unallocDeductable : FHIRMoney? = null,
    @b_2(name = "contained")
    contained: Array<FHIRCBResource>? = null,
    @b_2(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @b_2(name = "text")
    text: FHIRNarrative? = null,
    @b_2(name = "id")
    id: String? = null,
    @b_2(name = "implicitRules")
    implicitRules: String? = null,
    @b_2(name = "language")
    language: String? = null,
    @b_2(name = "meta")
    meta: FHIRMeta? = null,
    @b_2(name = "resourceType")
    classResourceType: String? = "ClaimResponse"

) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
