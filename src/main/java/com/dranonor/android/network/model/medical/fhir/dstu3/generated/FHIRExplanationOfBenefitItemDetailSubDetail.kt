package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Subdetail entry of an item detail; sequence and type have no default, so JSON missing either
 * fails to parse.
 */
@JsonClass(generateAdapter = true)
open class FHIRExplanationOfBenefitItemDetailSubDetail (

	@Json(name = "adjudication")
	val adjudication: Array<FHIRExplanationOfBenefitItemAdjudication>? = null,

	/** Benefit classification */
	@Json(name = "category")
	val category: FHIRCodeableConcept? = null,

	/** Price scaling factor */
	@Json(name = "factor")
	val factor: Float? = null,

	/** Service/Product billing modifiers */
	@Json(name = "modifier")
	val modifier: Array<FHIRCodeableConcept>? = null,

	/** Total item cost */
	@Json(name = "net")
	val net: FHIRMoney? = null,

	/** Applicable note numbers */
	@Json(name = "noteNumber")
	val noteNumber: Array<Int>? = null,

	/** Program the product is reviewed against */
	@Json(name = "programCode")
	val programCode: Array<FHIRCodeableConcept>? = null,

	/** Count of products or services */
	@Json(name = "quantity")
	val quantity: FHIRQuantity? = null,

	/** Revenue classification */
	@Json(name = "revenue")
	val revenue: FHIRCodeableConcept? = null,

	/** Service instance */
	@Json(name = "sequence")
	val sequence: Int,

	/** Billing, service, product, or drug code */
	@Json(name = "service")
	val service: FHIRCodeableConcept? = null,

	/** Type of product or service */
	@Json(name = "type")
	val type: FHIRCodeableConcept,

	/** Unique device identifier */
	@Json(name = "udi")
	val udi: Array<FHIRCBReference>? = null,

	/** Fee, charge or cost per item */
	@Json(name = "unitPrice")
	val unitPrice: FHIRMoney? = null,

	@Json(name = "modifierExtension")
	modifierExtension: Array<FHIRExtension>? = null,

	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,

	@Json(name = "id")
	id: String? = null,

	@Json(name = "resourceType")
	classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
