/*
 * Models a FHIR DSTU3 ClaimResponse resource for Moshi. The properties declared here hold the
 * response's own fields, and the nine trailing constructor parameters are only forwarded to
 * FHIRDomainResource. Each JSON key is bound by its @Json name, and every parameter has a default,
 * so an object can be built from any subset of keys.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter for this class from the constructor, and any key missing from
 * the JSON takes its parameter default. classResourceType defaults to "ClaimResponse", so an
 * instance created in code without that argument still reports this type. The class is open, so
 * subclasses can extend it while calling this constructor.
 */
@JsonClass(generateAdapter = true)
open class FHIRClaimResponse(

	@Json(name = "addItem")
	val addItem : Array<FHIRClaimResponseAddItem>? = null,
	@Json(name = "communicationRequest")
	val communicationRequest : Array<FHIRCBReference>? = null,
	@Json(name = "created")
	val created : FHIRCBDateTime? = null,
	@Json(name = "disposition")
	val disposition : String? = null,
	@Json(name = "error")
	val error : Array<FHIRClaimResponseError>? = null,
	@Json(name = "form")
	val form : FHIRCodeableConcept? = null,
	@Json(name = "identifier")
	val identifier : Array<FHIRIdentifier>? = null,
	@Json(name = "insurance")
	val insurance : Array<FHIRClaimResponseInsurance>? = null,
	@Json(name = "insurer")
	val insurer : FHIRCBReference? = null,
	@Json(name = "item")
	val item : Array<FHIRClaimResponseItem>? = null,
	@Json(name = "outcome")
	val outcome : FHIRCodeableConcept? = null,
	@Json(name = "patient")
	val patient : FHIRCBReference? = null,
	@Json(name = "payeeType")
	val payeeType : FHIRCodeableConcept? = null,
	@Json(name = "payment")
	val payment : FHIRClaimResponsePayment? = null,
	@Json(name = "processNote")
	val processNote : Array<FHIRClaimResponseProcessNote>? = null,
	@Json(name = "request")
	val request : FHIRCBReference? = null,
	@Json(name = "requestOrganization")
	val requestOrganization : FHIRCBReference? = null,
	@Json(name = "requestProvider")
	val requestProvider : FHIRCBReference? = null,
	@Json(name = "reserved")
	val reserved : FHIRCoding? = null,
	@Json(name = "status")
	val status : String? = null,
	@Json(name = "totalBenefit")
	val totalBenefit : FHIRMoney? = null,
	@Json(name = "totalCost")
	val totalCost : FHIRMoney? = null,
	@Json(name = "unallocDeductable")
	val unallocDeductable : FHIRMoney? = null,
    @Json(name = "contained")
    contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text")
    text: FHIRNarrative? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "implicitRules")
    implicitRules: String? = null,
    @Json(name = "language")
    language: String? = null,
    @Json(name = "meta")
    meta: FHIRMeta? = null,
    @Json(name = "resourceType")
    classResourceType: String? = "ClaimResponse"

) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
