/*
 * Models one information entry of an explanation of benefit as a Moshi-mapped class, with each
 * JSON key bound to a constructor parameter through @Json. Category and sequence have no default
 * and must always be supplied, while every other parameter defaults to null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The last four parameters are not declared as properties here; they pass straight to
 * FHIRBackboneElement, and the JSON key "extension" lands in the parameter fhirExtension.
 */
@JsonClass(generateAdapter = true)
open class FHIRExplanationOfBenefitInformation(
	@Json(name = "category")
	open val category: FHIRCodeableConcept,
	@Json(name = "code")
	open val code: FHIRCodeableConcept? = null,
	@Json(name = "reason")
	open val reason: FHIRCoding? = null,
	@Json(name = "sequence")
	open val sequence: Int,
	@Json(name = "timingDate")
	open val timingDate: FHIRCBDate? = null,
	@Json(name = "timingPeriod")
	open val timingPeriod: FHIRPeriod? = null,
	@Json(name = "valueAttachment")
	open val valueAttachment: FHIRAttachment? = null,
	@Json(name = "valueQuantity")
	open val valueQuantity: FHIRQuantity? = null,
	@Json(name = "valueReference")
	open val valueReference: FHIRCBReference? = null,
	@Json(name = "valueString")
	open val valueString: String? = null,
	@Json(name = "modifierExtension")
	modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@Json(name = "id")
	id: String? = null,
	@Json(name = "resourceType")
	classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
